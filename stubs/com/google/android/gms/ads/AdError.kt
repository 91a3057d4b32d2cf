// Stand-in for the Google Mobile Ads SDK (not served): an error with its code, message and domain.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}

/** A failed load. */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        const val DOMAIN = "com.google.android.gms.ads"
        const val ERROR_CODE_INVALID_REQUEST = 1
    }
}
