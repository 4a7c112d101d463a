/*
 * Gives the need-login message text, read from the needLogin resource entry.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.needLoginMessage: String get() = manager.trm.getText(TextResource::needLogin)
