/*
 * One entry in a CountryAttributeViewData option list, matched by code on selection and by
 * equality in evaluate.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class CountryOptionViewData(
    var isSelected: Boolean,
    val name: String?,
    val code: String?,
    val isSearchSupported: Boolean?,
    val isCommon: Boolean?
)
