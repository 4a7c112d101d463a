/*
 * Records a screen view for the category browser as soon as the view model is constructed, sending
 * the Search, categorybrowser and Search values through the manager's tracking.
 */
package ch.pelnebex.pelnebex.presentation.serp.viewmodel

import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import javax.inject.Inject

class CategoryFilterViewModel  @Inject constructor(private val manager: Manager): BaseJobViewModel(manager) {

    /**
     * Runs once per instance, so one screen view is logged for each new view model.
     */
    init {
        trackScreenView()
    }

    private fun trackScreenView() {
        manager.tracking.trackScreenView("Search", "categorybrowser", "Search")
    }
}
