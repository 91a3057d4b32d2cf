/*
 * Builds the explore screen's navigation action to the native ads dialog and packs the dialog's
 * arguments into the action's bundle.
 */
package com.brivotra.skins.boys.presenter.main.explore

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.dialog.NativeDialogArgs

/** The explore screen's navigation actions. */
object ExploreFragmentDirections {
    internal fun actionExploreFragmentToNativeAdsDialogFragment(args: NativeDialogArgs): NavDirections =
        ActionExploreToNativeAdsDialog(args)

    internal data class ActionExploreToNativeAdsDialog(val args: NativeDialogArgs) : NavDirections {
        override fun getActionId() = R.id.action_exploreFragment_to_nativeAdsDialogFragment
        // The dialog reads its arguments from the "args" key, so both sides must use this key.
        override fun getArguments() = bundleOf("args" to args)
    }
}
