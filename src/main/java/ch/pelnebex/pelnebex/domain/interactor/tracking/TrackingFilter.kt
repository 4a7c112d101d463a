/*
 * Reports the filter screen as a screen view to the tracking manager, sending an empty list when
 * no category layers are given.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingFilter(private val trackingManager: TrackingManager) {

    fun trackViewFiltersScreen(catLayers: List<LayerVariable>?) {
        trackingManager.trackScreenView(
            "Search",
            "filter",
            "Search",
            catLayers ?: emptyList()
        )
    }
}
