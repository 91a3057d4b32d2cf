package banner

import app.base.AdLoadingProcessor
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** A banner's load outcome: reports that loading is over, whether the ad came or not. */
class BannerAdListener(val processor: AdLoadingProcessor<Boolean>) : AdListener() {
    override fun onAdLoaded() = processor.onNext(false)

    override fun onAdFailedToLoad(error: LoadAdError) = processor.onNext(false)
}
