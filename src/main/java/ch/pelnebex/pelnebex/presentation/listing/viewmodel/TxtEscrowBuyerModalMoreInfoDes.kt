/*
 * Exposes one text lookup as a no-argument String function that is built from the listing view
 * model.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class TxtEscrowBuyerModalMoreInfoDes(private val model: ListingLoaderViewModel) :
    () -> String {
    /**
     * Each call asks model.manager.trm for escrowBuyerModalMoreInfoDes by property reference.
     */
    override fun invoke() = model.manager.trm.getText(TextResource::escrowBuyerModalMoreInfoDes)
}
