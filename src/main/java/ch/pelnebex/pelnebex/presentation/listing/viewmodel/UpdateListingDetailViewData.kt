/*
 * Refreshes one listing through listingsUseCase while the detail view data shows loading. Pending
 * detail-view tracking runs in both cases, and pending hits run only after a successful refresh.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingDetailViewData
import kotlin.jvm.internal.Ref

internal suspend fun ListingLoaderViewModel.updateListingDetailViewData(
	vm: Ref.ObjectRef<ListingDetailViewData>,
	listing: Listing,
	abTestStickyContactEnabled: Boolean,
	imageSize: ImageSizeConfig
) {
	try {
		vm.element.isLoading.postIfChanged(true)
		val refreshListing = listingsUseCase.updateListing(listing)
		// A null refresh still tracks the pending detail view, using the listing passed in.
		if (refreshListing != null) {
			val cachedListingDetailViewData = detailViewDataCache.get(listing.id)
			viewDataMapper.mapToDetailViewData(
				refreshListing,
				cachedListingDetailViewData,
				abTestStickyContactEnabled,
				imageSize
			)
			checkPendingTrackDetailView(refreshListing)
			executePendingHits(listing)
		} else {
			checkPendingTrackDetailView(listing)
		}
	} catch (e: Exception) {
		// Failures are logged and not rethrown.
		manager.log.e(TAG, e.message, e)
	} finally {
		// Runs after success and failure alike, so the loading flag always returns to false.
		vm.element.isLoading.postIfChanged(false)
	}
}
