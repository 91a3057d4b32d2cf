// navigation 2.3.0 (served), under the name the merged library code gives it: a destination.
package app.util2

typealias f0_2 = androidx.navigation.NavDestination
