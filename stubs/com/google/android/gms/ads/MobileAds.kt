// Stand-in for the Google Mobile Ads SDK (not served): start-up without network; the listener gets
// the initialization status on the main looper.
package com.google.android.gms.ads

import adsinit.InitListener
import adsinit.InitStatus
import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    private var status: InitStatus? = null
    private val waiting = mutableListOf<InitListener>()

    /** Later calls only queue their listener, or answer it once start-up is done. */
    @JvmStatic
    fun initialize(context: Context, listener: InitListener) {
        val main = Handler(Looper.getMainLooper())
        status?.let { done -> main.post { listener.onInitialized(done) }; return }
        waiting.add(listener)
        if (waiting.size > 1) return
        main.post {
            val done = InitStatus()
            status = done
            waiting.toList().also { waiting.clear() }.forEach { it.onInitialized(done) }
        }
    }
}
