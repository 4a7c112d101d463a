/*
 * Reports favorites-list analytics through the Firebase dispatcher: a screen view when the list
 * opens and an event when an item is removed. Both calls tag the ContentGroup property with the
 * WishlistPages value so they group with the other wishlist pages.
 */
package ch.tutti.favorites.ui

import ch.tutti.analytics.TrackingEvent
import ch.tutti.analytics.TrackingProperty
import ch.tutti.analytics.TrackingScreen
import ch.tutti.analytics.TrackingValue
import ch.tutti.analytics.common.Name
import ch.tutti.analytics.event.trackEvent
import ch.tutti.analytics.event.on
import ch.tutti.analytics.event.with
import ch.tutti.analytics.firebase.FirebaseDispatcher
import ch.tutti.analytics.screen.trackScreen
import ch.tutti.analytics.screen.on
import ch.tutti.analytics.screen.with
import ch.tutti.common.TrackingListingItemMapper
import ch.tutti.common_domain.entities.listing.CatalogItem

class FavoritesTracker(
    private val firebaseDispatcher: FirebaseDispatcher,
    private val trackingListingItemMapper: TrackingListingItemMapper,
) {

    fun trackScreenOpened() {
        trackScreen(Name(TrackingScreen.FavoritesList.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.WishlistPages.value)
            }
        }
    }

    fun trackFavoriteRemoved(item: CatalogItem) {
        trackEvent(Name(TrackingEvent.FavoriteItemRemoved.value)) {
            on { firebaseDispatcher }
            // The mapper turns the removed item into item-detail properties, which are attached
            // before the content-group pair so the event describes which listing was dropped.
            val itemDetailEvent = trackingListingItemMapper(item)
            with(itemDetailEvent)
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.WishlistPages.value)
            }
        }
    }
}
