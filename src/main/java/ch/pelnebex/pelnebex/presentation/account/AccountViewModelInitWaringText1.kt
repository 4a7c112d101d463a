/*
 * Gives the contact-seller need-login title text, looked up through manager.trm per read.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.contactSellerTitle: String get() = manager.trm.getText(TextResource::needLoginContactSellerTitle)
