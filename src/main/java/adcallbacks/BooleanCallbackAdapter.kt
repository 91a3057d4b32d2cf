package adcallbacks

import app.base.AdLoadingProcessor
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Reports a native ad's load as over (false), whether the ad came or not. */
class BooleanCallbackAdapter(val processor: AdLoadingProcessor<Boolean>) : AdListener() {
    override fun onAdLoaded() = processor.onNext(false)

    /**
     * A failure also emits false, so subscribers stop waiting either way; the error itself is
     * dropped.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = processor.onNext(false)
}

/** The same adapter, under the name the download banner uses. */
typealias CallbackAdapter = BooleanCallbackAdapter
