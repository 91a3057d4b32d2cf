// navigation 2.3.0 (served), under the name the merged library code gives it: a back stack entry.
package app.util2

typealias k_2 = androidx.navigation.NavBackStackEntry
