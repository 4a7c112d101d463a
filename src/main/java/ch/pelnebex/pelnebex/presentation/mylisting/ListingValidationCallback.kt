/*
 * Receives the validation result for a listing from the view model.
 */
package ch.pelnebex.pelnebex.presentation.mylisting

import ch.pelnebex.pelnebex.domain.model.listing.ListingValidation

interface ListingValidationCallback {
    fun onListingValidated(result: ListingValidation)
}
