@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// androidx.privacysandbox ads-adservices-java (served), under the name the merged library code
// gives it: the deferred value as a ListenableFuture.
package measurement.service

import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

object g0_2 {
    @JvmStatic
    fun <T> c(deferred: Deferred<T>): ListenableFuture<T> = deferred.asListenableFuture()
}
