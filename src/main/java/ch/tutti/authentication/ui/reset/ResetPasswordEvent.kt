/*
 * Lists the user actions the reset-password screen reports: opening the screen, editing the email,
 * tapping reset, and tapping back.
 */
package ch.tutti.authentication.ui.reset

import ch.tutti.common_domain.entities.authentication.Email
import ch.tutti.core.view.events.ViewEvent

sealed class ResetPasswordEvent : ViewEvent {
    object ScreenOpened : ResetPasswordEvent()
    data class EmailChanged(val email: Email) : ResetPasswordEvent()
    object ResetPasswordClicked : ResetPasswordEvent()
    object BackClicked : ResetPasswordEvent()
}
