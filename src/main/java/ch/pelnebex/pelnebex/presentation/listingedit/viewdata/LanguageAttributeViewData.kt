/*
 * Tracks which option of a single-choice language attribute is selected and requires one. evaluate
 * optionally moves the selection to the passed option, then fails with fieldRequiredText when
 * nothing is selected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class LanguageAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    val options: List<LanguageOptionViewData>?,
    val fieldRequiredText: String?,
) : AttributeViewData() {
    fun getSelectedOption(): LanguageOptionViewData? {
        return options?.find {
            it.isSelected
        }
    }

    fun setSelectedOption(lngIso: String?) {
        options?.forEach {
            it.isSelected = it.value?.lngIso == lngIso
        }
    }

    override fun evaluate(value: Any?): Boolean {
        value?.let { newValue ->
            options?.forEach {
                // Matching uses data-class equality, so isSelected, name and value must all agree.
                it.isSelected = it == newValue
            }
        }
        return getSelectedOption().let {
            if (it == null) {
                errorText = fieldRequiredText
                false
            } else {
                errorText = null
                true
            }
        }
    }
}
