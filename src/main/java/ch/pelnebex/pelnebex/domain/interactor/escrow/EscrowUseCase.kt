/*
 * Passes escrow requests for a listing straight to EscrowRepo: enabling it with shipping costs,
 * disabling it and reading its state.
 */
package ch.pelnebex.pelnebex.domain.interactor.escrow

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.escrow.EscrowState
import ch.pelnebex.pelnebex.domain.repository.EscrowRepo

import javax.inject.Inject

class EscrowUseCase @Inject constructor(
    private val escrowRepo: EscrowRepo,
    val log: LogManager
) {

    /**
     * No checks happen here, so listingId and shippingCosts reach the repo unchanged and its
     * CallResult is returned as is.
     */
    suspend fun enableEscrowForListing(listingId: Int, shippingCosts: Double): CallResult<String> {
        return escrowRepo.enableEscrowForListing(listingId, shippingCosts)
    }

    suspend fun getEscrowState(listingId: Int): CallResult<EscrowState> {
        return escrowRepo.getEscrowState(listingId)
    }

    suspend fun disableEscrowForListing(listingId: Int) = escrowRepo.disableEscrowForListing(listingId)

}
