/*
 * Writes to a Boolean flag through setIfChanged whether historyManager contains the given listing
 * id.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.presentation.ext.setIfChanged

internal fun ListingLoaderViewModel.setVisitedFlag(
	flag: MutableLiveData<Boolean>,
	listingId: Int
) {
	flag.setIfChanged(this.historyManager.containsListing(listingId))
}
