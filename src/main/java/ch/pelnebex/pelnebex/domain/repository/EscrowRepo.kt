/*
 * Declares reading a listing's escrow state and switching escrow on or off for it, each as a
 * suspending call wrapped in CallResult.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.escrow.EscrowState

interface EscrowRepo {

    suspend fun getEscrowState(listingId: Int): CallResult<EscrowState>

    /**
     * Enabling escrow takes the shipping costs as a Double and yields a String on success.
     */
    suspend fun enableEscrowForListing(listingId: Int, shippingCosts: Double): CallResult<String>

    suspend fun disableEscrowForListing(listingId: Int): CallResult<Any>

}
