package com.brivotra.skins.boys.presenter.main.explore.category

import androidx.databinding.h_2
import explore.ExploreMod

sealed class CategoryDetailsItem {
    /**
     * Every mod row holds the same adLoading observable as the view model state, so one change
     * reaches them all.
     */
    data class Mod(val adLoading: h_2, val mod: ExploreMod) : CategoryDetailsItem()
    data class Banner(
        val adLoading: h_2,
        val adProcessor: bd.c_2<Unit>,
    ) : CategoryDetailsItem()
}
