/*
 * Reports saved-search notification actions to TrackingManager, using one category for every event
 * and appending page variables from TrackingSerpVars when present. The attempt, success and
 * single-removal events put the search count in eventLabel. Seller subscribe and unsubscribe use
 * fixed labels instead, and the failure event carries only the page variables. Each method is
 * independent and keeps no state.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingSerpVars
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.toLayerVars
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingSubscription(private val trackingManager: TrackingManager) {

    fun trackAddAttempt(serpVars: TrackingSerpVars?) {
        // For example, a searchCount of 12 gives the label "12". Whenever the safe-call chain
        // yields null, such as when serpVars is null, the label is "0".
        val eventLabel = (serpVars?.searchCount ?: 0).toString()
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Activate_Notifications_Attempt", buildList {
                add(LayerVariable("eventLabel", eventLabel))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    fun trackAdded(serpVars: TrackingSerpVars?) {
        val eventLabel = (serpVars?.searchCount ?: 0).toString()
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Activate_Notifications_Success_PN", buildList {
                add(LayerVariable("eventLabel", eventLabel))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    /**
     * There is no eventLabel here, unlike the attempt and success events. Failure reports
     * therefore carry only page context, or nothing extra when serpVars is null.
     */
    fun trackAddedFail(serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Activate_Notifications_Failed",
            serpVars?.toLayerVars() ?: emptyList()
        )
    }

    /**
     * Track removal of a subscription.
     *
     * @param serpVars The search result page variables
     */
    fun trackRemoved(serpVars: TrackingSerpVars?) {
        val eventLabel = (serpVars?.searchCount ?: 0).toString()
        // Shares this action name with trackSellerRemoved. The two events are told apart only by
        // eventLabel, which is a count here and "Unsubscribe" there.
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Deactivate_Notifications_PN_Single", buildList {
                add(LayerVariable("eventLabel", eventLabel))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    fun trackSellerAdded(serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Create_Searchjob_Seller", buildList {
                // A fixed label is used, so no search count is sent for seller subscriptions.
                add(LayerVariable("eventLabel", "Subscribe"))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    fun trackSellerRemoved(serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Deactivate_Notifications_PN_Single", buildList {
                add(LayerVariable("eventLabel", "Unsubscribe"))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }
}
