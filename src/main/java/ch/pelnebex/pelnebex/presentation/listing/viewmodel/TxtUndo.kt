/*
 * Exposes the TextResource actioncancel text as a no-argument String function.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class TxtUndo(private val model: ListingLoaderViewModel) :
    () -> String {
    /**
     * This lookup goes through model.trm, not through model.manager.trm as in the escrow text
     * classes.
     */
    override fun invoke() = model.trm.getText(TextResource::actioncancel)
}
