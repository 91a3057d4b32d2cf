// androidx.privacysandbox ads-adservices (served), under the name the merged library code gives
// it.
package t1

typealias b_2 = androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
