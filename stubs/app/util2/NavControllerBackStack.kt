// navigation 2.3.0 (served) lacks the step that its later versions split out of navigate: a
// navigated entry goes on the back stack. 2.3.0 builds the parents' entries inside navigate, so
// the restored ones go unused here.
package app.util2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

@Suppress("UNUSED_PARAMETER")
fun NavController.addEntryToBackStack(
    destination: NavDestination,
    args: Bundle?,
    entry: NavBackStackEntry,
    restoredEntries: List<NavBackStackEntry>
) {
    backStack.add(entry)
}
