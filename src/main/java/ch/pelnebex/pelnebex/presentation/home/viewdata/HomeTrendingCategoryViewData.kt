/*
 * Display data for a trending category, with an optional picture, name, url and tracking layer
 * variables; as a plain class it has no value equality or copy.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class HomeTrendingCategoryViewData(
    val id: Int,
    val pictureUrl: String?,
    val name: String?,
    val url: String?,
    val catLayers: List<LayerVariable>?
)
