/*
 * Receives the outcome of a listing prolongation request from the view model.
 */
package ch.pelnebex.pelnebex.presentation.mylisting

import ch.pelnebex.pelnebex.domain.model.listing.ListingProlongResult

interface ListingProlongCallback {
    fun onListingProlongResult(result: ListingProlongResult)
}
