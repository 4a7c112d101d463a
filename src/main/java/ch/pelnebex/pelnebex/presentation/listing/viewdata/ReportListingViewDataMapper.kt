/*
 * Converts domain report reasons and categories into view data by copying each field one to one.
 * Categories are converted recursively, so nested children become view data too.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.model.serp.search.ReportReason
import javax.inject.Inject

class ReportListingViewDataMapper @Inject constructor() {

    fun mapToReportReasonVd(item: ReportReason) = ReportReasonViewData(
        reasonId = item.reasonId,
        attributeId = item.attributeId,
        name = item.name,
        messageDescription = item.messageDescription,
        messageType = item.messageType
    )

    /**
     * Recurses through every level of children. A null children list stays null rather than
     * becoming an empty list.
     */
    fun mapToCategoryVd(item: Category): CategoryViewData = CategoryViewData(
        id = item.id,
        name = item.name,
        trackingLabel = item.trackingLabel,
        searchCount = item.searchCount,
        isErotic = item.isErotic,
        isTopCategory = item.isTopCategory,
        isSelected = item.isSelected,
        hasChildren = item.hasChildren,
        children = item.children?.map { mapToCategoryVd(it) }
    )

}
