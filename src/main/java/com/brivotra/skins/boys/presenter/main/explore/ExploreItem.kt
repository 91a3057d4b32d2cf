/*
 * Models the explore list entries as a sealed hierarchy sharing a category, keeping the adapter's
 * when expressions exhaustive; banner entries also carry an ad loading flag and trigger.
 */
package com.brivotra.skins.boys.presenter.main.explore

import androidx.databinding.ObservableBoolean
import app.base.AdLoadingProcessor
import explore.ExploreModel

sealed class ExploreItem {
    abstract val category: ExploreModel

    data class SingleItem(override val category: ExploreModel) : ExploreItem()

    data class MultipleItem(override val category: ExploreModel) : ExploreItem()

    data class BannerItem(
        override val category: ExploreModel,
        val adLoading: ObservableBoolean,
        val adLoadingTrigger: AdLoadingProcessor<Boolean>
    ) : ExploreItem()
}
