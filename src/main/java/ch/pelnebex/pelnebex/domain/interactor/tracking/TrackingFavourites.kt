package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingFavourites(
    private val trackingManager: TrackingManager
) {

    /**
     * Tracks removing a listing from the favourites, with its category layers.
     * */
    fun trackDeleteFavourite(catLayers : List<LayerVariable>) {
        // The category layers are passed as a list instead of a label pair.
        trackingManager.trackEvent("app_Interaction_PI-Favourites", "Delete_Favourite", catLayers)
    }

    /**
     * Tracks viewing the favourites, labelled with their count.
     */
    fun trackViewFavourites(favoritesCount: Int) {
        // The count is sent as a decimal string, so 3 becomes "3".
        trackingManager.trackEvent("app_Interaction_PI-Favourites", "View_Favourites", "eventLabel", favoritesCount.toString())
    }
}
