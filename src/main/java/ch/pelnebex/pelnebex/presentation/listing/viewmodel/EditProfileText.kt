/*
 * Returns the edit-profile action label by reading the actioneditprofile text through
 * model.manager.trm when invoked, so the text is fetched fresh on every call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

private class EditProfileText(private val model: ListingFilterViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::actioneditprofile)
}
