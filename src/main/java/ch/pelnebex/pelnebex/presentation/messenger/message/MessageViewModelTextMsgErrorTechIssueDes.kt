/*
 * Returns the messengerErrorTechnicalIssue text from manager.trm, looked up again on each access.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

val MessageViewModel.textMsgErrorTechIssueDes: String get() = manager.trm.getText(TextResource::messengerErrorTechnicalIssue)
