/*
 * Defines the two row kinds the details adapter shows: a banner slot that holds no data, where any
 * two banners are equal, and a detail row for one downloadable mod file.
 */
package com.brivotra.skins.boys.presenter.main.mod

import explore.ModFile

/**
 * Adapter items to display mod details view
 */
sealed class ModDetailsItem {

  class BannerItem : ModDetailsItem() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is BannerItem
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString() = "Banner(adLoadingProcessor=null)"
  }

  data class DetailItem(
      val file: ModFile,
      @JvmField val title: String,
      @JvmField val subtitle: String,
      val icon: String
  ) : ModDetailsItem()
}
