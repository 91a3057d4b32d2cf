// Stand-in for an internal interface of the Google Mobile Ads SDK (not served) that merged
// library code implements: it turns a binder into its settings-manager creator.
package com.google.android.gms.internal.ads

interface zzcbp {
    fun zza(binder: Any?): Any?
}
