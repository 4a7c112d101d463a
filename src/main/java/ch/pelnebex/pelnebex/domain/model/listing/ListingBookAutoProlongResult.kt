/*
 * Outcome of booking auto-prolongation: success, per-field validation errors, or a generic error
 * message.
 */
package ch.pelnebex.pelnebex.domain.model.listing

import ch.pelnebex.pelnebex.domain.model.insertion.FieldError

sealed class ListingBookAutoProlongResult {
    /**
     * Success carries no data, so it is a singleton object.
     */
    object Success : ListingBookAutoProlongResult()
    data class ErrorInvalidFields(val errors: List<FieldError>) : ListingBookAutoProlongResult()
    data class ErrorGeneric(val msg: String) : ListingBookAutoProlongResult()
}
