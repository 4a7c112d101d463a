/*
 * Holds a country attribute and validates it: evaluate selects the option equal to the given
 * value, then sets errorText to fieldRequiredText or clears it, depending on whether any option is
 * selected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class CountryAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    val textLocation: String?,
    var options: List<CountryOptionViewData>?,
    val fieldRequiredText: String?,
) : AttributeViewData() {

    fun getSelectedOption(): CountryOptionViewData? = options.orEmpty().firstOrNull { country ->
        country.isSelected
    }

    /**
     * A blank code leaves the selection unchanged; otherwise only options whose code matches stay
     * selected, so an unknown code deselects all.
     */
    fun setSelectedOption(countryCode: String) {
        if (countryCode.isNotBlank()) {
            options.orEmpty().forEach { country ->
                country.isSelected = country.code == countryCode
            }
        }
    }

    // Selects the option equal to the given value, then checks that some option is selected
    override fun evaluate(value: Any?): Boolean {
        // A null value keeps the current selection, so evaluate(null) only revalidates it.
        if (value != null) {
            options.orEmpty().forEach { country ->
                country.isSelected = country == value
            }
        }
        return when (getSelectedOption()) {
            null -> {
                errorText = fieldRequiredText
                false
            }
            else -> {
                errorText = null
                true
            }
        }
    }

    fun isShowInViewMode(): Boolean {
        return !isShow
    }
}
