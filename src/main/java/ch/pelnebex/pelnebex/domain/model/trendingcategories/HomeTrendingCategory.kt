/*
 * Holds a trending category: a required id plus image, name, url and layer list, each nullable.
 */
package ch.pelnebex.pelnebex.domain.model.trendingcategories

import ch.pelnebex.pelnebex.domain.model.listing.ImageData
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

data class HomeTrendingCategory(
    val id: Int,
    val imageData: ImageData?,
    val name: String?,
    val url: String?,
    val catLayers: List<LayerVariable>?
)
