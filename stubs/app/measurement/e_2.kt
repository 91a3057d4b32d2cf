// androidx.privacysandbox ads-adservices (served), under the name the merged library code gives
// it.
package app.measurement

typealias e_2 = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
