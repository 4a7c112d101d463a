/*
 * Fixed pager positions of the five tabs, each one past the previous, 0 through 4.
 */
package ch.pelnebex.pelnebex.presentation.utils

object TabFragmentPagerIndex {
    const val HOME = 0
    const val NOTIFICATION = HOME + 1
    const val LISTING_EDIT = NOTIFICATION + 1
    const val MESSENGER = LISTING_EDIT + 1
    const val MY_PELNEBEX = MESSENGER + 1
}
