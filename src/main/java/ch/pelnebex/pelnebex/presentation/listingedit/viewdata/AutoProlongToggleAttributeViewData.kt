/*
 * Holds an auto-prolong on/off option for the listing edit form and validates it; a hidden field
 * always passes, and a mandatory rule fails only while no value has been chosen.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class AutoProlongToggleAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: Boolean?,
    val optionDescription: String?,
    val optionValue: Int?,
    val optionAmount: Int?,
    val description: String?,
    val validation: ListingOption.AutoProlong.Validation?
) : AttributeViewData() {

    override fun evaluate(value: Any?): Boolean {
        if (!isDisplay()) return true
        // Input that is not a Boolean, null included, leaves the earlier currValue in place.
        if (value is Boolean) currValue = value
        if (validation?.mandatory?.isMandatory == true && currValue == null) {
            errorText = validation?.mandatory?.error
            return false
        }
        errorText = null
        return true
    }

    fun isDisplay(): Boolean {
        return isShow
    }
}
