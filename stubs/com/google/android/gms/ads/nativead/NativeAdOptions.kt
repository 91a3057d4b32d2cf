// Stand-in for the Google Mobile Ads SDK (not served): options of a native ad request.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions(builder: Builder) {
    class Builder {
        internal var adChoicesPlacement = 1
        internal var videoOptions: VideoOptions? = null
        fun setAdChoicesPlacement(placement: Int): Builder = apply { adChoicesPlacement = placement }
        fun setVideoOptions(options: VideoOptions): Builder = apply { videoOptions = options }
        fun build(): NativeAdOptions = NativeAdOptions(this)
    }
}
