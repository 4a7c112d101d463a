/*
 * Pairs a list of options with a selected option of the same type T, which can be replaced.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class OptionsInfo<T : ProductOptionViewData>(
    var selectedOption: T,
    val options: List<T>
)
