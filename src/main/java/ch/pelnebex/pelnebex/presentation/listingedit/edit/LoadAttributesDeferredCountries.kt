/*
 * Delegates to the view model's loadCountries, so country options can be fetched as a separate
 * invokable step.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryOptionViewData

internal class LoadAttributesDeferredCountries(
    private val model: ListingEditViewModel
) {
    suspend operator fun invoke(): List<CountryOptionViewData> {
        return model.loadCountries()
    }
}
