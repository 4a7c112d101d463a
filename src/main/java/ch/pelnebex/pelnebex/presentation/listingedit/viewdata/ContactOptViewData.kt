/*
 * Carries one contact option's selection flag, name, phone rule, value and hint for the listing
 * edit form.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class ContactOptViewData(
    var isSelected: Boolean,
    val name: String?,
    val phoneMandatoryRule: ListingOption.MandatoryRule?,
    val value: Int?,
    val hint: String?,
)
