/*
 * A sealed row model for the category list: a mod row carries the mod and an ad-loading flag, and
 * a banner row carries the flag and an ad event subject.
 */
package com.brivotra.skins.boys.presenter.main.explore.category

import androidx.databinding.ObservableBoolean
import explore.ExploreMod

sealed class CategoryDetailsItem {
    data class ModItem(@JvmField val adLoading: ObservableBoolean, @JvmField val mod: ExploreMod) : CategoryDetailsItem()
    data class BannerItem(
        val adLoading: ObservableBoolean,
        val adProcessor: io.reactivex.rxjava3.subjects.PublishSubject<Unit>,
    ) : CategoryDetailsItem()
}
