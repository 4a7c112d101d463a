/*
 * Holds the mutable state of one category suggestion row for display.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.text.SpannableString
import ch.pelnebex.pelnebex.presentation.R

data class CategorySuggestionViewData(
    var isEnabled: Boolean,
    var isSelected: Boolean,
    val categoryId: Int,
    val isLeaf: Boolean?,
    var categoryPath: SpannableString?,
) {
    /**
     * Unselected rows get no icon; selected rows get the plain check when enabled, otherwise the
     * grey check.
     */
    fun getEndIconId() = when {
        !isSelected -> null
        isEnabled -> R.drawable.ic_category_check_small
        else -> R.drawable.ic_category_check_grey_small
    }
}
