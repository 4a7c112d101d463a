/*
 * Groups a phone-number field's title, field string, validation and supported country codes, where
 * each entry pairs a list of strings with CountryCodeViewData items.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class PhoneNumberViewData(
    val title: String?,
    val field: String?,
    val supportedCountryCodes: List<Pair<List<String>, List<CountryCodeViewData>>>?,
    val validation: ListingOption.PhoneNumber.Validation?
)
