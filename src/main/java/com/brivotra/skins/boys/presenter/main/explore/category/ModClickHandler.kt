package com.brivotra.skins.boys.presenter.main.explore.category

import androidx.activity.p
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsArgs
import explore.ExploreMod
import app.listeners.CategoryDetailsToModDetailsAction
import navigation.NavigationHelper
import util.MapUtils

class ModClickHandler(private val fragment: CategoryDetailsFragment) : (ExploreMod) -> Unit {
    override fun invoke(mod: ExploreMod) {
        // The event is logged before navigating, so a tap is recorded even if navigation then
        // fails.
        fragment.analyticsManager.logEvent(MapUtils.of("source" to mod.id), "category_details_item_tap")
        val navController = p.d(fragment)
        val modDetailsArgs = ModDetailsArgs(mod)
        // The mod is wrapped in ModDetailsArgs because that is the argument the destination action
        // expects.
        val action = CategoryDetailsToModDetailsAction(modDetailsArgs)
        NavigationHelper.navigate(navController, action)
    }
}
