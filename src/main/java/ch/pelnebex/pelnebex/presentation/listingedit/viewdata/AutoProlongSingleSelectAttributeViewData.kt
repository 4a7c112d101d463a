/*
 * Models a single-choice auto-prolong attribute whose options are changed in place: evaluate
 * toggles a choice and checks the mandatory rule, while the other methods select, clear or read
 * the one selected option and its until date.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class AutoProlongSingleSelectAttributeViewData(
  override val title: String?,
  override val field: String?,
  override var errorText: String?,
  override var isShow: Boolean,
  val subtitle: String?,
  val noThankMessage: String?,
  val regularProlongDays: String,
  val regularUtilDate: String,
  var options: List<AutoProlongOptionViewData>?,
  val validation: ListingOption.AutoProlong.Validation?
) : AttributeViewData() {

  val selectedOption: AutoProlongOptionViewData?
    get() = options?.firstOrNull { it.isSelected }

  /**
   * Selects the options matching productId; a null months or a null option monthAmount matches any
   * duration, and a null productId deselects every option.
   */
  fun setSelectedOption(productId: Int?, months: Int?) {
    options?.forEach {
      it.isSelected = productId != null && productId == it.productId && (
        months == null ||
          it.monthAmount == null ||
          months == it.monthAmount
        )
    }
  }

  fun clearChangeSizeAnim() {
    options?.forEach {
      it.isNeedAnim = false
    }
  }

  /**
   * Flags the selected option for animation first, because selectedOption is null once everything
   * is deselected.
   */
  fun clearOptions() {
    selectedOption?.isNeedAnim = true
    options?.forEach {
      it.isSelected = false
    }
  }

  fun getSelectedOptionUntilDate(): String {
    return selectedOption?.untilDate ?: regularUtilDate
  }

  override fun evaluate(value: Any?): Boolean {
    if (!isDisplay) return true

    selectedOption?.isNeedAnim = true
    if (value != null) {
      // Toggles the given option and deselects all others
      options?.forEach {
        // Tapping an already selected option sets it to false, which leaves nothing selected.
        it.isSelected = it == value && !it.isSelected
      }
      selectedOption?.isNeedAnim = true
    }
    // Fails only when validation marks the field mandatory, and errorText then takes the
    // configured error.
    if (validation?.mandatory?.isMandatory == true && isNothingSelected) {
      errorText = validation.mandatory?.error
      return false
    }

    errorText = null
    return true
  }

  val isDisplay: Boolean
    get() = isShow

  val isNothingSelected: Boolean
    get() = options?.any { it.isSelected } != true

  val defaultOption: AutoProlongOptionViewData?
    get() = options?.firstOrNull { it.isDefault }
}
