/*
 * Sends analytics for the conversation details screen: one screen view when it opens, plus events
 * for opening an item, blocking or unblocking a user and deleting the conversation. Each method
 * builds a named event or screen through the trackEvent or trackScreen builder, routes it to the
 * single injected Firebase dispatcher inside on, and attaches properties with one with block per
 * name and value pair. Every call adds the ContentGroup property set to MessagingPages, so all
 * messaging hits share one group. The class keeps no state between calls, so its methods can be
 * called in any order.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.analytics.TrackingEvent
import ch.tutti.analytics.TrackingProperty
import ch.tutti.analytics.TrackingScreen
import ch.tutti.analytics.TrackingValue
import ch.tutti.analytics.common.Name
import ch.tutti.analytics.event.on
import ch.tutti.analytics.event.trackEvent
import ch.tutti.analytics.event.with
import ch.tutti.analytics.firebase.FirebaseDispatcher
import ch.tutti.analytics.screen.on
import ch.tutti.analytics.screen.trackScreen
import ch.tutti.analytics.screen.with

/**
 * The dispatcher is the only destination named in each builder, and this class holds nothing else.
 */
internal class ConversationDetailsTracker(
    private val firebaseDispatcher: FirebaseDispatcher,
) {
    /**
     * Records that an item page was opened from a conversation, with only the item id and the
     * content group as properties.
     */
    fun trackItemOpened(itemId: String) {
        // Name wraps the raw string value of the event constant before it reaches the builder.
        trackEvent(Name(TrackingEvent.PDPOpenedFromConversation.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.ItemId.value)
                value(itemId)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.MessagingPages.value)
            }
        }
    }

    /**
     * Uses trackScreen instead of trackEvent, so the hit is a screen view named
     * ConversationDetail, carrying the item and receiver account ids.
     */
    fun trackScreenOpened(
        itemId: String,
        receiverPublicAccountId: String,
    ) {
        trackScreen(Name(TrackingScreen.ConversationDetail.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.ItemId.value)
                value(itemId)
            }
            with {
                name(TrackingProperty.ReceiverPublicAccountId.value)
                value(receiverPublicAccountId)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.MessagingPages.value)
            }
        }
    }

    /**
     * The unblock, block and delete events carry the same four properties in the same order: item,
     * receiver, seller and content group.
     */
    fun trackUserUnblocked(
        itemId: String,
        receiverPublicAccountId: String,
        sellerPublicAccountId: String,
    ) {
        trackEvent(Name(TrackingEvent.UserUnblocked.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.ItemId.value)
                value(itemId)
            }
            with {
                name(TrackingProperty.ReceiverPublicAccountId.value)
                value(receiverPublicAccountId)
            }
            with {
                name(TrackingProperty.SellerPublicAccountId.value)
                value(sellerPublicAccountId)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.MessagingPages.value)
            }
        }
    }

    /**
     * Mirrors trackUserUnblocked with only the event name changed, so a change to the property set
     * belongs in both methods.
     */
    fun trackUserBlocked(
        itemId: String,
        receiverPublicAccountId: String,
        sellerPublicAccountId: String,
    ) {
        trackEvent(Name(TrackingEvent.UserBlocked.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.ItemId.value)
                value(itemId)
            }
            with {
                name(TrackingProperty.ReceiverPublicAccountId.value)
                value(receiverPublicAccountId)
            }
            with {
                name(TrackingProperty.SellerPublicAccountId.value)
                value(sellerPublicAccountId)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.MessagingPages.value)
            }
        }
    }

    /**
     * Sends the item, receiver and seller account ids with the ConversationDeleted event; no id is
     * checked here, so an empty string reaches the builder as given.
     */
    fun trackConversationDeleted(
        itemId: String,
        receiverPublicAccountId: String,
        sellerPublicAccountId: String,
    ) {
        trackEvent(Name(TrackingEvent.ConversationDeleted.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.ItemId.value)
                value(itemId)
            }
            with {
                name(TrackingProperty.ReceiverPublicAccountId.value)
                value(receiverPublicAccountId)
            }
            with {
                name(TrackingProperty.SellerPublicAccountId.value)
                value(sellerPublicAccountId)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.MessagingPages.value)
            }
        }
    }
}
