/*
 * Returns the actionDelete text from manager.trm, looked up again on each access.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

val MessageViewModel.txtActionDelete: String get() = manager.trm.getText(TextResource::actionDelete)
