/*
 * Wraps the escrow endpoints for a listing in ApiHelper calls: enabling it with a shipping cost,
 * reading its state through EscrowStateMapper, and disabling it.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.escrow.EnableEscrowParam
import ch.pelnebex.pelnebex.data.mapper.EscrowStateMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import javax.inject.Inject
import ch.pelnebex.pelnebex.domain.repository.EscrowRepo

class EscrowRepoImpl @Inject constructor(
        private val apiHelper: ApiHelper, private val pelnebexApi: PelnebexApi
) : EscrowRepo {

    /**
     * Unlike getEscrowState, this passes no mapper. The shipping cost is sent wrapped in
     * EnableEscrowParam.
     */
    override suspend fun enableEscrowForListing(listingId: Int, shippingCosts: Double) = apiHelper.safeCall(
            {pelnebexApi.enableEscrowForListing(listingId, EnableEscrowParam(shippingCosts))}
    )

    override suspend fun getEscrowState(listingId: Int) = apiHelper.safeCall(
            {pelnebexApi.getEscrowState(listingId)}, EscrowStateMapper.instance
    )

    /**
     * Uses safeCallForEmptyContentResponse, the same helper that FeedbackRepoImpl uses to produce
     * a CallResult<Boolean>.
     */
    override suspend fun disableEscrowForListing(listingId: Int) = apiHelper.safeCallForEmptyContentResponse(
        {pelnebexApi.disableEscrowForListing(listingId)}
    )
}
