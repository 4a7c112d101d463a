package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.interactor.listing.ListingsUseCase

/** Only [postListingHit] when the current user is not the seller. */
internal suspend fun postPendingHit(
    listingsUseCase: ListingsUseCase,
    sellerId: Int?,
    accountId: Int?,
    listingId: Int
) {
    // A null seller or account id counts as another user's view, so the hit is posted.
    val isSelfView = sellerId != null && accountId != null && sellerId == accountId
    if (!isSelfView) {
        listingsUseCase.postListingHit(listingId)
    }
}
