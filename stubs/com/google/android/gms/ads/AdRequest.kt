// Stand-in for the Google Mobile Ads SDK (not served): an ad request, built from its builder.
package com.google.android.gms.ads

open class AdRequest(builder: Builder) {
    open class Builder {
        open fun build(): AdRequest = AdRequest(this)
    }
}
