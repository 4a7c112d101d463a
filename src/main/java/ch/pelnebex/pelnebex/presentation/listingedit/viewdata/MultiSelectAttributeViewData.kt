/*
 * Models a multi-select attribute whose options carry their own selection flags. evaluate toggles
 * a tapped option, records which ones were deselected and checks the mandatory rule.
 * selectedOptionNames sums up the current selection for display. Only isDisplay decides whether
 * evaluate does anything.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class MultiSelectAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var options: List<OptionViewData>?,
    val childOptions: HashMap<String, List<OptionViewData>>?,
    val mandatory: ListingOption.MandatoryRule?,
    val textNumberOfSelected: String,
    val parentAttributeGroupId: String?
) : AttributeViewData() {

    /**
     * Filled only by evaluate, with each deselected option at most once. Selecting an option again
     * removes it; setAllSelectedOption does not touch this list.
     */
    private val unselectedOptions : MutableList<OptionViewData> = mutableListOf()

    val allUnselectedOption: MutableList<OptionViewData> get() = unselectedOptions

    val allSelectedOptions get() = options?.filter { it.isSelected }

    /**
     * Each option is selected only if its value is in the list, so a null or empty list clears
     * every selection.
     */
    fun setAllSelectedOption(selectedList: List<Int>?) {
        options?.forEach { opt ->
            opt.isSelected = selectedList?.contains(opt.value) == true
        }
    }

    /**
     * One selected option gives its name. Two or more give the count put into
     * textNumberOfSelected, for example format(text, 3). No selection, or null options, gives
     * null.
     */
    val selectedOptionNames: String? get() {
        return when {
            allSelectedOptions != null && allSelectedOptions!!.size == 1 -> {
                allSelectedOptions!![0].name
            }
            allSelectedOptions != null && allSelectedOptions!!.size > 1 -> {
                String.format(textNumberOfSelected, allSelectedOptions!!.size)
            }
            else -> {
                null
            }
        }
    }

    override fun evaluate(value: Any?): Boolean {
        // A hidden attribute passes as valid without toggling anything or changing errorText.
        if (!isDisplay) return true
        if (value is OptionViewData) {
            value.isSelected = !value.isSelected
            if (value.isSelected) {
                unselectedOptions.remove(value)
            } else if (!unselectedOptions.contains(value)){
                unselectedOptions.add(value)
            }
        }

        // Fails only when the rule is mandatory and the selection is empty. Null options skip the
        // error, because the isEmpty check yields null rather than true.
        if (mandatory != null &&
            mandatory.isMandatory == true &&
            allSelectedOptions?.isEmpty() == true
        ) {
            errorText = mandatory.error
            return false
        }
        errorText = null
        return true
    }

    // Attributes without a parent group are always displayed
    val isDisplay: Boolean get() = parentAttributeGroupId.isNullOrBlank() || isShow
}
