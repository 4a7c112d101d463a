/*
 * A selectable country code that renders as its bare code text.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class CountryCodeViewData(
    var isSelected: Boolean,
    val code: String
) {
    override fun toString(): String = code
}
