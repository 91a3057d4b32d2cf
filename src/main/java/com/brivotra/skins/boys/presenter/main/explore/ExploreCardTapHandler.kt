/*
 * Handles a tap on an explore card, passed to the adapter as its click callback. It logs an
 * analytics event whose "source" is the tapped category's id. It then navigates from the explore
 * fragment to the native ads dialog, passing that id and the category's mods as arguments. It
 * reads analyticsManager from the fragment, so the fragment's field must already be assigned.
 */
package com.brivotra.skins.boys.presenter.main.explore

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.brivotra.skins.boys.core.ads.dialog.NativeDialogArgs
import navigation.NavigationHelper

class ExploreCardTapHandler(private val fragment: ExploreFragment) : (ExploreItem) -> Unit {

    override fun invoke(item: ExploreItem) {
        val categoryId = item.category.id
        val mods = item.category.mods


        fragment.analyticsManager.logEvent(
            parameters =
            bundleOf("source" to categoryId),
            name = "explore_card_tapped"
        )
        val extras = NativeDialogArgs(categoryId, mods)
        val navController = fragment.findNavController()
        val dir = ExploreFragmentDirections.actionExploreFragmentToNativeAdsDialogFragment(extras)
        NavigationHelper.navigate(navController, dir)

    }

}
