/*
 * Receives the result of booking automatic prolongation for a listing.
 */
package ch.pelnebex.pelnebex.presentation.mylisting

import ch.pelnebex.pelnebex.domain.model.listing.ListingBookAutoProlongResult

interface ListingBookAutoProlongCallback {
    fun onBookAutoProlongResult(result: ListingBookAutoProlongResult)
}
