/*
 * Turns a category's hierarchy list into tracking data, either as flat layer variables or as view
 * data objects. Both functions return an empty list when XBCategory.getHierarchyList yields null.
 */
package ch.pelnebex.pelnebex.utils

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.domain.model.tracking.TrackInfoCategory
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData
import ch.xmedia.mobile.xbasesdk.model.XBCategory

class TrackingUtils {

    companion object {
        fun getTrackingCategoryLayers(category: XBCategory?): List<LayerVariable> {
            val array = XBCategory.getHierarchyList(category) ?: return emptyList()
            // Each hierarchy entry produces three variables numbered from 1 in list order, so a
            // two-entry list gives six: id, local name and global name for level 1, then the same
            // three for level 2.
            return array.map { TrackInfoCategory(it.nameDe, it.name, it.id.toString()) }.flatMapIndexed { index, category ->
                listOf(
                    LayerVariable("categoryLevelId${index + 1}", category.id),
                    LayerVariable("categoryLevelNameLocal${index + 1}", category.localName),
                    LayerVariable("categoryLevelNameGlobal${index + 1}", category.globalName)
                )
            }
        }

        fun getTrackingCategoriesVd(category: XBCategory?): List<CategoryTrackViewData> {
            val array = XBCategory.getHierarchyList(category) ?: return emptyList()
            // Keeps the list order and passes the id unconverted, unlike the layer variables,
            // which use its string form.
            return array.map { CategoryTrackViewData(it.id, it.name, it.nameDe) }
        }
    }
}
