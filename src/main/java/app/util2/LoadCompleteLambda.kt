/*
 * Handler for a back-stack entry. It sets the shared boolean ref to true, then adds the entry to
 * the NavController's back stack under the given destination and arguments, with an empty extra
 * list.
 */
package app.util2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.jvm.internal.Ref

class LoadCompleteLambda(
    val flagRef: Ref.BooleanRef,
    val navController: NavController,
    val destination: NavDestination,
    val bundle: Bundle
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        flagRef.element = true
        navController.addEntryToBackStack(destination, bundle, entry, emptyList())
    }
}
