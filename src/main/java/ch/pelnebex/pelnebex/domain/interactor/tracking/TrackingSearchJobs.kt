/*
 * Sends a single search-jobs view event to the TrackingManager, with the job count as a string
 * under numberOfSearchjobs.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

class TrackingSearchJobs(
    private val trackingManager: TrackingManager
) {
    fun trackViewSearchJobs(searchjobsCount: Int) {
        trackingManager.trackEvent(
            "app_Interaction_PI-SearchJobs",
            "View_Searchjobs",
            "numberOfSearchjobs", searchjobsCount.toString()
        )
    }
}
