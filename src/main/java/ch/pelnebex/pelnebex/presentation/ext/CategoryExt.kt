package ch.pelnebex.pelnebex.presentation.ext

import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData

private const val PATH_SEPARATOR = " / "

/**
 * The category's ancestors (from its " / " paths, top level first) followed by the category
 * itself, as tracking view data.
 */
fun Category.extractTrackingVds(): List<CategoryTrackViewData> {
    fun String?.parts() = this?.split(PATH_SEPARATOR)?.filter { it.isNotBlank() }.orEmpty()
    val ids = catIdPath.parts()
    val names = catPath.parts()
    val labels = catTrackingLabelPath.parts()
    val ancestors = ids.mapIndexedNotNull { i, id ->
        id.trim().toIntOrNull()?.let {
            CategoryTrackViewData(it, names.getOrElse(i) { "" }, labels.getOrElse(i) { "" })
        }
    }
    return ancestors + CategoryTrackViewData(id, name, trackingLabel)
}
