/*
 * Gives the general need-login title text from manager.trm per read.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.needLoginTitle: String get() = manager.trm.getText(TextResource::needLoginTitle)
