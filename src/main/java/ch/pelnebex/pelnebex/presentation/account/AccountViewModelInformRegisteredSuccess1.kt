/*
 * Gives the need-login-after-registration title text, looked up through manager.trm per read.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.registeredSuccessTitle: String get() = manager.trm.getText(TextResource::needLoginAfterRegistrationTitle)
