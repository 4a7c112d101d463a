package ch.pelnebex.pelnebex.presentation.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the action, so a second tap during a
 * transition does nothing instead of throwing.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}

/**
 * As above, with the action id and arguments given apart from the directions.
 */
fun NavController.safeNavigate(direction: NavDirections, actionId: Int, args: Bundle?) {
    currentDestination?.getAction(actionId)?.let { navigate(actionId, args ?: direction.arguments) }
}
