// androidx.privacysandbox ads-adservices (served), under the name the merged library code gives
// it.
package s1

typealias a_2 = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
