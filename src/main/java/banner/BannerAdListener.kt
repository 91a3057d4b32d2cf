package banner

/** A banner's load outcome: reports that loading is over, whether the ad came or not. */
typealias BannerAdListener = adcallbacks.BooleanCallbackAdapter
