package adsdialog

import ui.ads.nav.InjectableDialogFragment

/** A full-screen dialog that can show an interstitial ad over itself. */
abstract class BaseAdsDialogFragment : InjectableDialogFragment() {
    /**
     * NativeDialogAdListener calls this when the native ad fails, and only while the fragment is
     * added.
     */
    abstract fun showAd()
}
