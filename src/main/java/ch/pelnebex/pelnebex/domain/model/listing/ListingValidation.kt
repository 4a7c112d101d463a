/*
 * The outcome of validating a listing, limited to four cases: success, payment required, a generic
 * message, or per-field errors.
 */
package ch.pelnebex.pelnebex.domain.model.listing

import ch.pelnebex.pelnebex.domain.model.insertion.FieldError

sealed class ListingValidation {
    object Success : ListingValidation()
    object ErrorPaymentRequired : ListingValidation()
    data class ErrorGeneric(val msg: String) : ListingValidation()
    data class ErrorInvalidFields(val errors: List<FieldError>) : ListingValidation()
}
