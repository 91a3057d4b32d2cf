package adlisteners

import android.view.View
import com.brivotra.skins.boys.core.ads.nativead.NativeBannerCategoryView
import com.google.android.gms.ads.nativead.NativeAd

/** Shows a category row's native ad once it has loaded: the row's progress gives way to it. */
class ViewAdListener(val view: NativeBannerCategoryView) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // This only hides the progress bar; the ad object is not attached to the view here.
        view.binding.progressBar.visibility = View.GONE
    }
}
