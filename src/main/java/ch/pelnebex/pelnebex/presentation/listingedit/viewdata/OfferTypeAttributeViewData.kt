/*
 * Holds the offer-type choices as options, where the chosen one is marked by its isSelected flag.
 * evaluate and setSelectedOption rewrite every flag, and getSelectedOption returns the first
 * option that is marked.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class OfferTypeAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    val options: List<OptionViewData>?,
    val validation: ListingOption.OfferType.Validation?
) : AttributeViewData() {


    fun getSelectedOption(): OptionViewData? {
        return options?.find { option -> option.isSelected }
    }

    fun setSelectedOption(offerTypeId: Int?) {
        options?.forEach { option ->
            option.isSelected = option.value == offerTypeId
        }
    }

    override fun evaluate(value: Any?): Boolean {
        // A null value keeps the current selection. Otherwise each option not equal to value is
        // deselected, so a value that matches no option leaves nothing selected and fails a
        // mandatory check.
        value?.let {
            options?.forEach { option ->
                option.isSelected = option == value
            }
        }

        if (validation?.mandatory?.isMandatory == true && getSelectedOption() == null) {
            errorText = validation.mandatory?.error
            return false
        }
        errorText = null
        return true
    }
}
