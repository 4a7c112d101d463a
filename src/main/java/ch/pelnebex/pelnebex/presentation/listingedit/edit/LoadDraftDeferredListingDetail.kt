/*
 * Fetches the listing detail for the id awaited from the model's listing id cache. It returns the
 * call result unchanged and leaves error handling to the caller.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail

internal class LoadDraftDeferredListingDetail(
    private val model: ListingEditViewModel
) {
    suspend operator fun invoke(): CallResult<InsertionListingDetail> {
        return model.insertionUseCase.getListingDetail(listingId = model._listingIdCache.getOrAwait())
    }
}
