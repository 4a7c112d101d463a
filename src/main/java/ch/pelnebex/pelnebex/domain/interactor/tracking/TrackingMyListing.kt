/*
 * Reports actions on the user's own listings to the TrackingManager, all under one category with
 * an action per method. Most methods pass the caller's layers on unchanged. The three Extend
 * methods share one action and differ only in an eventLabel placed before the layers.
 * trackOpenMyListings sends just a count through the single key/value form of trackEvent. No state
 * is kept between calls.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingMyListing(
    private val trackingManager: TrackingManager
) {
    fun trackDeactivate(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Deactivate",
            catLayers
        )
    }

    fun trackActivate(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Activate",
            catLayers
        )
    }

    fun trackDelete(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Delete",
            catLayers
        )
    }

    fun trackUpsale(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Upgrade",
            catLayers
        )
    }

    /**
     * Each Extend event builds a new list with its eventLabel first (Cancel, Free or Prolong
     * more), so the caller's list is not modified.
     */
    fun trackAutoProlongCancel(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Extend",
            buildList {
                add(LayerVariable(key = "eventLabel", value = "Cancel"))
                addAll(catLayers)
            }
        )
    }

    fun trackProlongAsRegularly(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Extend",
            buildList {
                add(LayerVariable(key = "eventLabel", value = "Free"))
                addAll(catLayers)
            }
        )
    }

    fun trackProlongWithAutoProlong(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Extend",
            buildList {
                add(LayerVariable(key = "eventLabel", value = "Prolong more"))
                addAll(catLayers)
            }
        )
    }

    fun trackResetStatistic(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Reset_Statistics",
            catLayers
        )
    }

    fun trackEdit(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Edit",
            catLayers
        )
    }

    fun trackOpenSingleListing(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Open_SingleListing",
            catLayers
        )
    }

    /**
     * The active count is sent as a string eventLabel, so 3 becomes "3", and a count of zero is
     * sent as well.
     */
    fun trackOpenMyListings(activeAdvertsCount: Int) {
        trackingManager.trackEvent(
            "app_Interaction_PI-MyListings",
            "Open_MyListings",
            "eventLabel", activeAdvertsCount.toString()
        )
    }
}
