/*
 * Describes a titled field and its list of choices.
 */
package ch.pelnebex.pelnebex.presentation.escrow.viewdata

data class ParcelInfoViewData (
    val title: String?,
    val field: String?,
    val options: List<ParcelInfoOptionViewData>?
){
    /**
     * Returns the first selected option, or null if none is selected or options is null.
     */
    fun getSelectedOption(): ParcelInfoOptionViewData?{
        return options?.find {it.isSelected}
    }
}
