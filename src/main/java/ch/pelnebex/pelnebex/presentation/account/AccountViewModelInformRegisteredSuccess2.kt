/*
 * Gives the need-login-after-registration message text, looked up through manager.trm per read.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.registeredSuccessMessage: String get() = manager.trm.getText(TextResource::needLoginAfterRegistrationMessage)
