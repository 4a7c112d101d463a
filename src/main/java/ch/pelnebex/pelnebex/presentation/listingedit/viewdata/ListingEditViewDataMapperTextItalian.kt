/*
 * Acts as a string-producing function that looks up TextResource::chooselngit through
 * mapper.manager.trm afresh on every invoke.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingEditViewDataMapperTextItalian(private val mapper: ListingEditViewDataMapper) :
    () -> String {
    override fun invoke(): String {
        return mapper.manager.trm.getText(TextResource::chooselngit)
    }
}
