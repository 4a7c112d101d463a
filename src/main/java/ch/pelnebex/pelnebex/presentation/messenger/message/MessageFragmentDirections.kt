/*
 * Supplies navigation directions only through the companion factory, because the private
 * constructor blocks instances.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.pelnebex.pelnebex.presentation.R

class MessageFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a new action carrying no arguments.
     */
    fun actionMessageToChannel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_message_to_channel)
  }
}
