/*
 * Two fixed dashboard events, for opening all favorites or all recently viewed items.
 */
package ch.pelnebex.pelnebex.presentation.home

sealed class HomeDashboardEvents {
    object AllFavorites : HomeDashboardEvents()
    object AllRecentlyViewed : HomeDashboardEvents()
}
