/*
 * Reports notification-screen actions to the TrackingManager under a single category. It uses
 * three trackEvent forms: a layer list for favourite actions, one key/value pair for counts and
 * entry points, and no parameters for switching to search.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingNotifications(
    private val trackingManager: TrackingManager
) {
    fun trackTryAddFavourite(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Notifications",
            action = "Try_Add_Favourite",
            eventParams = catLayers
        )
    }
    fun trackDeleteFavourite(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Notifications",
            action = "Delete_Favourite",
            eventParams = catLayers
        )
    }

    /**
     * The item count is sent as the eventLabel string.
     */
    fun trackDeactivateNotifications(itemsCount: Int) {
       trackingManager.trackEvent(
           "app_Interaction_PI-Notifications",
           "Deactivate_Notifications_PN_Single",
           "eventLabel", itemsCount.toString()
       )
    }

    fun trackSwitchToSearch() {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Notifications",
            action = "Switch_To_Search"
        )
    }

    /**
     * Both View_Notificationlist methods share this action; only the eventLabel, From_Menu or
     * From_Detail, tells the entry point apart.
     */
    fun trackViewNotificationScreen() {
        trackingManager.trackEvent(
            "app_Interaction_PI-Notifications",
            "View_Notificationlist",
            "eventLabel", "From_Menu"
        )
    }

    /**
     * Unlike the other count event here, this count goes under numberOfSearchjobs rather than
     * eventLabel.
     */
    fun trackViewEditNotification(searchjobsCount: Int) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Notifications",
            "View_Edit_Notifications",
            "numberOfSearchjobs", searchjobsCount.toString()
        )
    }

    fun trackViewNotificationScreenFromDetail() {
        trackingManager.trackEvent(
            "app_Interaction_PI-Notifications",
            "View_Notificationlist",
            "eventLabel", "From_Detail"
        )
    }
}
