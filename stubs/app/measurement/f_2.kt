// androidx.privacysandbox ads-adservices (served), under the name the merged library code gives
// it.
package app.measurement

typealias f_2 = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
