/*
 * Holds a slider attribute's state: slider positions are indices into options, and the current
 * position is the first option flagged selected. setSelectedOption seeds the selection, the slider
 * methods turn it into a position and an upper bound, and evaluate applies a new choice and runs
 * the mandatory check. unselectedOption records options the user moved away from.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class SliderAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var options: List<OptionViewData>?,
    val childOptions: HashMap<String, List<OptionViewData>>?,
    val mandatory: ListingOption.MandatoryRule?,
    val parentAttributeGroupId: String?
) : AttributeViewData() {


    val unselectedOption = mutableListOf<OptionViewData>()

    val selectedOption: OptionViewData?
        get() = options?.find { it.isSelected }

    fun setSelectedOption(selectedList: List<Int>?) {
        options?.find { data -> selectedList?.contains(data.value) == true }?.isSelected = true

        // Nothing matched: fall back to the middle option
        if (selectedOption == null) {
            // With five options this picks index 2; with four, also index 2.
            options?.getOrNull((options?.size ?: 0) / 2)?.isSelected = true
        }
    }

    fun selectedOptionToSliderValue(): Int {
        // With nothing selected, indexOf looks up null and gets -1, so the slider falls back to 0.
        val index = options?.indexOf(selectedOption) ?: return 0
        return if (index < 0) 0 else index
    }

    fun getMaxSliderValue(): Int {
        return if ((options?.size ?: 0) > 0) options?.size?.minus(1) ?: 0 else 0
    }

    override fun evaluate(value: Any?): Boolean {
        if (!isDisplay) return true

        if (value != null) {
            selectedOption?.let {
                if (it.value != -1 && !unselectedOption.contains(it)) {
                    unselectedOption.add(it)
                }
            }
            options?.forEach { data ->
                if (data == value) {
                    data.isSelected = true
                    unselectedOption.remove(data)
                } else {
                    data.isSelected = false
                }
            }
        }

        return if (mandatory?.isMandatory == true && selectedOption == null) {
            errorText = mandatory.error
            false
        } else {
            errorText = null
            true
        }
    }

    /**
     * Attributes with no parent group are always displayed.
     */
    val isDisplay: Boolean
        get() = if (parentAttributeGroupId.isNullOrBlank()) true else isShow
}
