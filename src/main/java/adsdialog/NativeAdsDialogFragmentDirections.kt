/*
 * Builds the native-ads dialog's one navigation action, to category details, carrying the given
 * arguments into an ActionNativeAdsToCategoryDetails.
 */
package adsdialog

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsArgs
import ui.ads.nav.ActionNativeAdsToCategoryDetails

/** The native-ads dialog's navigation actions. */
object NativeAdsDialogFragmentDirections {
    fun actionNativeAdsDialogFragmentToCategoryDetailsFragment(args: CategoryDetailsArgs) =
        ActionNativeAdsToCategoryDetails(args)
}
