package banner

import app.base.AdLoadingProcessor
import com.brivotra.skins.boys.core.ads.inline.InlineBannerMainView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The main banner's load outcome: ends the view's load trace and reports that loading is over. */
class MainBannerAdListener(
    val view: InlineBannerMainView,
    val processor: AdLoadingProcessor<Boolean>
) : AdListener() {
    override fun onAdLoaded() {
        // The trace stops on both outcomes, so a failed load is timed like a loaded one.
        InlineBannerMainView.inlineBannerTraceOf(view).stop()
        // Both outcomes send false. The value marks loading as over, not success.
        processor.onNext(false)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        InlineBannerMainView.inlineBannerTraceOf(view).stop()
        processor.onNext(false)
    }
}
