/*
 * Acts as a string-producing function that looks up TextResource::attributesNumberOfSelectedN
 * through mapper.manager.trm afresh on every invoke, returning it unchanged.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingEditViewDataMapperTextNumberOfSelected(private val mapper: ListingEditViewDataMapper) :
    () -> String {
    override fun invoke(): String {
        return mapper.manager.trm.getText(TextResource::attributesNumberOfSelectedN)
    }
}
