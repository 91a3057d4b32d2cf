package adsdialog

/** The dialog's name for its navigation arguments. */
typealias NativeAdsViewModel = ui.ads.nav.NativeAdsViewModel
