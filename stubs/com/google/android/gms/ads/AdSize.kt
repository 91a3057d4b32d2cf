// Stand-in for the Google Mobile Ads SDK (not served): a banner size in dp.
package com.google.android.gms.ads

import android.content.Context

data class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        /** An inline adaptive banner: the given width, with a height kept within the banner range. */
        @JvmStatic
        fun getCurrentOrientationInlineAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val screenHeight = context.resources.configuration.screenHeightDp
            return AdSize(width, maxOf(BANNER.height, minOf(screenHeight * 15 / 100, 90)))
        }
    }
}
