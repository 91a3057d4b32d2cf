package adcallbacks

import app.base.AdLoadingProcessor
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Signals that a native ad's load is over, whether the ad came or not. */
class UnitCallbackAdapter(val processor: AdLoadingProcessor<Unit>) : AdListener() {
    override fun onAdLoaded() = processor.onNext(Unit)

    /**
     * The error is dropped, so subscribers learn only that loading ended.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = processor.onNext(Unit)
}
