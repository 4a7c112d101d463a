/*
 * Wraps a single text lookup in a no-argument function that returns a String.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class TxtEscrowBuyerModalPricing(private val model: ListingLoaderViewModel) :
    () -> String {
    /**
     * Each call passes the escrowBuyerModalPricing property reference to
     * model.manager.trm.getText.
     */
    override fun invoke() = model.manager.trm.getText(TextResource::escrowBuyerModalPricing)
}
