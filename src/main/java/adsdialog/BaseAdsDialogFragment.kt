package adsdialog

import app.ui.BindingDialogFragment

/** A full-screen dialog that can show an interstitial ad over itself. */
abstract class BaseAdsDialogFragment : BindingDialogFragment() {
    abstract fun showAd()
}
