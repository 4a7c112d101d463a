/*
 * Reads the retrieve-password link text through manager.trm on every access.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.forgotPasswordLink: String get() = manager.trm.getText(TextResource::linksRetrievePasswordPhone)
