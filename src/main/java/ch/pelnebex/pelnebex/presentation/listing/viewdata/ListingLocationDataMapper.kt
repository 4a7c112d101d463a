/*
 * Copies each field of a nullable domain location into LocationViewData. A null input gives a view
 * object with every field null.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import ch.pelnebex.pelnebex.domain.model.listing.Listing

import javax.inject.Inject

class ListingLocationDataMapper @Inject constructor() {
    fun map(input: Listing.Location?) = LocationViewData(
        country = input?.country,
        state = input?.state,
        zipCity = input?.zipCity,
        street = input?.street,
        latitude = input?.latitude,
        longitude = input?.longitude,
        accuracy = input?.accuracy,
        mapsUrl = input?.mapsUrl
    )
}
