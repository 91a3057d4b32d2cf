// androidx.privacysandbox ads-adservices (served), under the name the merged library code gives
// it: the topics manager, whose a gets the topics.
package b1

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager

typealias e_2 = TopicsManager

suspend fun TopicsManager.a(request: GetTopicsRequest): GetTopicsResponse = getTopics(request)
