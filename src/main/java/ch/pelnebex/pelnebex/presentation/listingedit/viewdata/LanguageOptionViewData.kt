/*
 * A selectable language entry whose flag LanguageAttributeViewData toggles in place.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.LanguageEnum

data class LanguageOptionViewData(
    var isSelected: Boolean,
    val name: String?,
    val value: LanguageEnum?
)
