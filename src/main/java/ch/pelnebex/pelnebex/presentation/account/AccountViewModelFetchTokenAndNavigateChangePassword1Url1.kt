/*
 * Supplies the format template into which fetchTokenAndNavigateChangePassword inserts the encoded
 * token.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.changePasswordUrl: String get() = manager.trm.getText(TextResource::linksChangePassword)
