/*
 * Outcome of prolonging a listing: success as free, payment required, or one of three error cases
 * that carry data.
 */
package ch.pelnebex.pelnebex.domain.model.listing

import ch.pelnebex.pelnebex.domain.model.insertion.CheckAutoProlongError
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError

sealed class ListingProlongResult {
    object SuccessAsFree : ListingProlongResult()
    object PaymentRequired : ListingProlongResult()
    /**
     * Carries the auto-prolong check error data instead of a plain message.
     */
    data class ErrorAutoProlongAvailable(val data: CheckAutoProlongError) : ListingProlongResult()
    data class ErrorInvalidFields(val errors: List<FieldError>) : ListingProlongResult()
    data class ErrorGeneric(val msg: String) : ListingProlongResult()
}
