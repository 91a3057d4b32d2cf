/*
 * Wraps the Topics API's suspend getTopics call as a Guava ListenableFuture for callers that don't
 * use coroutines. The file-level suppression lets it use the library's internal asListenableFuture
 * helper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.topics

import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsRepositories {

    class TopicsRepositoryImpl(
        mTopicsManager: TopicsManager,
    ) : TopicsRepositories() {
        /**
         * The manager that fetchTopics passes requests straight to.
         */
        val dataSource: TopicsManager = mTopicsManager

        fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse?> {
            // Each call makes a new scope on the main dispatcher, so getTopics starts on the main
            // thread and the work is not tied to any lifecycle.
            return CoroutineScope(Dispatchers.Main).async {
                dataSource.getTopics(request)
            }.asListenableFuture()
        }
    }
}
