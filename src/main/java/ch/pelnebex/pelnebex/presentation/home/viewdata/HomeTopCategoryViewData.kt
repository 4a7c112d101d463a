/*
 * Display data for a home top category, where only iconUrl may be null.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

data class HomeTopCategoryViewData(
    val id: Int,
    val name: String,
    val url: String,
    val iconUrl: String?
)
