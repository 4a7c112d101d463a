/*
 * Builds the navigation directions that leave the channel screen. One goes to the account screen
 * and carries the login flags in a Bundle; the other goes to the message screen with no arguments.
 * The class and its argument holder cannot be built from outside, so callers use the companion
 * factories.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ch.pelnebex.pelnebex.presentation.R

class ChannelFragmentDirections private constructor() {
  private data class ActionChannelToAccount(
    val requestHotLogin: Boolean,
    val loginFromMessenger: Boolean,
    val loginHideToolbar: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_channel_to_account

    /**
     * A new Bundle is built on each read. Its keys are fixed strings, so the receiving side must
     * read them by the same names, and loginHideToolbar is sent as 0 unless given.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("request_hot_login", this.requestHotLogin)
        result.putBoolean("login_from_messenger", this.loginFromMessenger)
        result.putInt("login_hide_toolbar", this.loginHideToolbar)
        return result
      }
  }

  public companion object {
    public fun actionChannelToAccount(
      requestHotLogin: Boolean,
      loginFromMessenger: Boolean,
      loginHideToolbar: Int = 0
    ): NavDirections = ActionChannelToAccount(requestHotLogin, loginFromMessenger, loginHideToolbar)

    public fun actionChannelToMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_channel_to_message)
  }
}
