package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Follows the action only when the current destination has it, so a second tap during a
 * transition, when the destination has already changed, does not throw.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    // A null current destination also skips navigation.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

object NavigationHelper {
    /**
     * For Java callers; behaves exactly as navigateSafe.
     */
    @JvmStatic
    fun navigate(controller: NavController, directions: NavDirections) = controller.navigateSafe(directions)
}
