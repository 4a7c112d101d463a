/*
 * Pairs a field name with mutable, selectable price type options.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class PriceType(
    val field: String?,
    val options: MutableList<PriceTypeOptionViewData>?
)
