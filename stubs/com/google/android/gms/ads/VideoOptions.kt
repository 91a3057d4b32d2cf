// Stand-in for the Google Mobile Ads SDK (not served): video options of a native ad.
package com.google.android.gms.ads

class VideoOptions(builder: Builder) {
    class Builder {
        internal var startMuted = true
        fun setStartMuted(startMuted: Boolean): Builder = apply { this.startMuted = startMuted }
        fun build(): VideoOptions = VideoOptions(this)
    }
}
