/*
 * Display data for one home blog entry, where every field may be null.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

data class HomeBlogViewData(
    val pictureUrl: String?,
    val title: String?,
    val link: String?
)
