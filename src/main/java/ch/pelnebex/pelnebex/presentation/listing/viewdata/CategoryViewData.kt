/*
 * Category entry for display, buildable with no arguments thanks to the defaults.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

data class CategoryViewData(
        val id: Int = -1,
        val name: String = "",
        val trackingLabel: String = "",
        val searchCount: Int = 0,
        val isErotic: Boolean = false,
        val isTopCategory: Boolean = false,
        val isSelected: Boolean = false,
        val hasChildren: Boolean = false,
        val children: List<CategoryViewData>? = null
)
