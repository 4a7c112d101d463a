/*
 * Holds one selectable price type option; only isSelected is mutable, and every other field may be
 * null.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class PriceTypeOptionViewData(
    var isSelected: Boolean,
    val priceMandatoryRule: ListingOption.MandatoryRule?,
    val name: String?,
    val value: Int?,
    val currency: String?,
    val sortOrder: Int?,
)
