// Stand-in for the Google Mobile Ads SDK (not served): an Ad Manager ad request.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest(builder: Builder) : AdRequest(builder) {
    class Builder : AdRequest.Builder() {
        override fun build(): AdManagerAdRequest = AdManagerAdRequest(this)
    }
}
