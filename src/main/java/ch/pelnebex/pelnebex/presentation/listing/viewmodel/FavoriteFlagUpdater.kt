/*
 * Writes an Int favorite flag through setIfChanged: 1 when favoritesManager contains the listing
 * id, otherwise 0.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.presentation.ext.setIfChanged

internal fun ListingLoaderViewModel.setFavoriteFlag(flag: MutableLiveData<Int>, listingId: Int) {
	flag.setIfChanged(if (this.favoritesManager.containsListing(listingId)) 1 else 0)
}
