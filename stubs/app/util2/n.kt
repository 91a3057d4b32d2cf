// navigation 2.3.0 (served), under the name the merged library code gives it: the NavController.
// a is the step its later versions split out of navigate (a navigated entry goes on the back
// stack); 2.3.0 builds the parents' entries inside navigate, so the restored ones go unused here.
package app.util2

import android.os.Bundle

typealias n = androidx.navigation.NavController

@Suppress("UNUSED_PARAMETER")
fun n.a(destination: f0_2, args: Bundle?, entry: k_2, restoredEntries: List<k_2>) {
    backStack.add(entry)
}
