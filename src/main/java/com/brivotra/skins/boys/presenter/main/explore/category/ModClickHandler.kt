/*
 * Handles a tap on a mod in the category list. It logs a "category_details_item_tap" event with
 * the mod id as "source", then navigates from the given fragment to mod details, passing the mod
 * inside ModDetailsArgs.
 */
package com.brivotra.skins.boys.presenter.main.explore.category

import androidx.navigation.fragment.findNavController
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsArgs
import explore.ExploreMod
import app.listeners.CategoryDetailsToModDetailsAction
import navigation.NavigationHelper
import androidx.core.os.bundleOf

class ModClickHandler(private val fragment: CategoryDetailsFragment) : (ExploreMod) -> Unit {
    override fun invoke(mod: ExploreMod) {
        fragment.analyticsManager.logEvent(bundleOf("source" to mod.id), "category_details_item_tap")
        // findNavController throws IllegalStateException if the fragment has no NavController, so
        // this must run while the fragment sits in a navigation host.
        val navController = fragment.findNavController()
        val modDetailsArgs = ModDetailsArgs(mod)
        val action = CategoryDetailsToModDetailsAction(modDetailsArgs)
        NavigationHelper.navigate(navController, action)
    }
}
