/*
 * Maps a domain HomeTopCategory to HomeTopCategoryViewData field by field.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

import ch.pelnebex.pelnebex.domain.model.topcategories.HomeTopCategory
import ch.pelnebex.pelnebex.presentation.utils.Manager

import javax.inject.Inject

class HomeTopCategoryViewDataMapper @Inject constructor(
    val manager: Manager
) {

    fun mapToItemViewData(category: HomeTopCategory): HomeTopCategoryViewData {

        // A null name or url becomes an empty string, so these fields are never null in the view
        // data; id and iconUrl pass through unchanged.
        return HomeTopCategoryViewData(
            id = category.id,
            name = category.name.orEmpty(),
            url = category.url.orEmpty(),
            iconUrl = category.iconUrl,
        )
    }
}
