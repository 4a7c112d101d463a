/*
 * Holds one single-choice attribute: its options, their selection flags and an optional mandatory
 * rule. evaluate marks the chosen option, keeps earlier choices in a side list, and sets or clears
 * errorText from the mandatory rule. It returns true without checking anything when the attribute
 * is hidden under a parent group.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class SingleSelectAttributeViewData(override val title: String?, override val field: String?,
                                         override var errorText: String?,
                                         override var isShow: Boolean,
                                         var options: List<OptionViewData>?,  val childOptions: HashMap<String, List<OptionViewData>>?,
                                         val mandatory: ListingOption.MandatoryRule?, val parentAttributeGroupId: String?
): AttributeViewData() {
    /**
     * Options that were selected and later replaced; an option leaves this list when it is picked
     * again.
     */
    private val unselectedOptions: ArrayList<OptionViewData> = arrayListOf()

    fun getSelectedOption(): OptionViewData? {
        options?.forEach { option ->
            if (option.isSelected) return option
        }
        return null
    }

    fun getUnselectedOption(): MutableList<OptionViewData> {
        return unselectedOptions
    }

    /**
     * Flags only the first option whose value is in selectedList and leaves the other flags as
     * they are; a null list selects nothing.
     */
    fun setSelectedOption(selectedList : List<Int>?) {
        options?.forEach { option ->
            if (selectedList?.contains(option.value) == true) {
                option.isSelected = true
                return
            }
        }
    }

    override fun evaluate(value: Any?): Boolean {
        var b = true
        if (!isDisplay()) {
            b = true
        } else {
            if (value != null) {
                // keep the previously selected option in the unselected list before switching selection
                getSelectedOption()?.let { selectedOption ->
                    if (selectedOption.value != -1 && !unselectedOptions.contains(selectedOption)) unselectedOptions.add(
                        selectedOption
                    )
                }

                // A value that equals no option clears every selection, which the mandatory check
                // below can then reject.
                options?.forEach { option: OptionViewData ->
                    if (option == value) {
                        option.isSelected = true
                        unselectedOptions.remove(option)
                    } else {
                        option.isSelected = false
                    }

                }
            }

            val selectedOption = getSelectedOption()
            // A mandatory rule with no selection copies its error into errorText and fails;
            // otherwise the error is cleared.
            mandatory?.let { mandatory ->
                if (mandatory.isMandatory == true && selectedOption == null) {
                    errorText = mandatory.error
                    return false
                }
            }

            errorText = null
        }
        return b
    }
    /**
     * Attributes with a blank parent group id always show; grouped ones follow isShow.
     */
    fun isDisplay() = parentAttributeGroupId.isNullOrBlank() || isShow

}
