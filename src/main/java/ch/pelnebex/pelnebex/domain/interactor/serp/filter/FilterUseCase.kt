/*
 * Loads search attribute filters and location data from FilterRepo and adjusts them before they
 * reach callers. Attribute filters go through refineFilter: for elements whose value is not
 * mandatory, it puts a localized "all" option with an empty value first and turns a missing
 * selection into that option. Most location calls go straight to the repository. GPS is the
 * exception: its result is replaced by the zip suggestion whose city best matches the GPS city,
 * and the raw GPS location is kept when no replacement is found. LocationHelper parses and formats
 * "zip city" text.
 */
package ch.pelnebex.pelnebex.domain.interactor.serp.filter

import ch.pelnebex.pelnebex.domain.ext.continuousMatchingCount
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.domain.model.serp.filter.LocationAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeDecAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.domain.repository.FilterRepo

import javax.inject.Inject

class FilterUseCase @Inject constructor(
    private val filterRepo: FilterRepo,
    private val locationHelper: LocationHelper,
    private val trm: TextResourceManager,
) {

    // GENERAL FILTER
    suspend fun getAttrFilters(queries: Map<String, String>): CallResult<List<AttrFilter>> {
        // Repository errors are returned unchanged; on success each filter is passed through
        // refineFilter.
        return when (val res = filterRepo.getAttributeFilters(queries)) {
            is CallResult.Success -> CallResult.Success<List<AttrFilter>>(
                data = res.data.map { filter ->
                    refineFilter(filter)
                },
            )

            is CallResult.Error -> res
        }
    }

    // LOCATION FILTER
    suspend fun getLocationSuggestion(
        text: String,
        searchMode: String,
    ): CallResult<List<GeoLocation>> {
        return filterRepo.getLocationSuggestions(text, searchMode)
    }

    suspend fun getLocationGps(
        searchMode: String,
    ): CallResult<GeoLocation> {
        // The current language ISO code is sent with the GPS request.
        val langCode = trm.languageManager.currentLanguageIso
        // refineLocationGps returns null when the GPS location has no zip or its zip lookup finds
        // no suggestions, and the elvis then keeps the original GPS success; an error from that
        // lookup replaces the GPS success.
        return when (val res = filterRepo.getLocationGps(langCode)) {
            is CallResult.Success -> refineLocationGps(res.data, searchMode) ?: res
            is CallResult.Error -> res
        }
    }

    fun getLocationHistory(): List<GeoLocation> = filterRepo.getLocationHistories()

    fun addLocationToHistory(zipAndCity: String) {
        // Blank or unparsable text gives null, so nothing is added to the history.
        stringToLocation(zipAndCity)?.let { filterRepo.addLocationHistory(it) }
    }

    fun locationToString(location: GeoLocation): String {
        return locationHelper.locationToString(location)
    }

    private fun stringToLocation(zipAndCity: String): GeoLocation? {
        return locationHelper.stringToLocation(zipAndCity)
    }

    // PRIVATE
    private fun refineFilter(filter: AttrFilter): AttrFilter {
        // Only the radius element of location filters and single-select or range elements of
        // standard filters are rewritten; copy keeps every other property.
        return when (filter) {
            is LocationAttrFilter -> filter.copy(
                radiusElement = refineFilterElement(filter.radiusElement),
            )

            is StandardAttrFilter -> filter.copy(
                element = when (val fe = filter.element) {
                    is SingleSelectAttrFilterElement -> refineFilterElement(fe)
                    is RangeIntAttrFilterElement -> refineFilterElement(fe)
                    is RangeDecAttrFilterElement -> refineFilterElement(fe)
                    else -> fe // No change if it's neither of the matched types
                },
            )

            else -> filter
        }
    }

    private fun refineFilterElement(
        filterElementSingleSelect: SingleSelectAttrFilterElement,
    ): SingleSelectAttrFilterElement {
        val updatedOptions = addAnyOptionIfNeeded(
            filterElementSingleSelect.valueIsMandatory,
            filterElementSingleSelect.options,
            filterElementSingleSelect.selectedValue,
        )

        return filterElementSingleSelect.copy(
            options = updatedOptions.first,
            selectedValue = updatedOptions.second,
        )
    }

    private fun refineFilterElement(
        filterElementRangeInt: RangeIntAttrFilterElement,
    ): RangeIntAttrFilterElement {
        // Without options there is nothing to extend, so the element is returned as is.
        val options: List<AttrFilterElementOption> =
            filterElementRangeInt.options ?: return filterElementRangeInt

        val updatedOptionsFrom = addAnyOptionIfNeeded(
            filterElementRangeInt.valueIsMandatory,
            options,
            filterElementRangeInt.selectedFrom?.toString(),
        )
        // From and To are run against the same options, so both calls build the same list.
        val updatedOptionsTo = addAnyOptionIfNeeded(
            filterElementRangeInt.valueIsMandatory,
            options,
            filterElementRangeInt.selectedTo?.toString(),
        )

        // Options come from the From result, which matches the To list. A null selection becomes
        // "", and "".toIntOrNull() turns it back into null, so selectedFrom 5 stays 5 and null
        // stays null; only the option list changes.
        return filterElementRangeInt.copy(
            options = updatedOptionsFrom.first,
            selectedFrom = updatedOptionsFrom.second?.toIntOrNull(),
            selectedTo = updatedOptionsTo.second?.toIntOrNull(),
        )
    }

    private fun refineFilterElement(
        filterElementRangeDec: RangeDecAttrFilterElement,
    ): RangeDecAttrFilterElement {
        val options: List<AttrFilterElementOption> =
            filterElementRangeDec.options ?: return filterElementRangeDec

        val updatedOptionsFrom = addAnyOptionIfNeeded(
            filterElementRangeDec.valueIsMandatory,
            options,
            filterElementRangeDec.selectedFrom?.toString(),
        )
        val updatedOptionsTo = addAnyOptionIfNeeded(
            filterElementRangeDec.valueIsMandatory,
            options,
            filterElementRangeDec.selectedTo?.toString(),
        )

        // Selections round-trip through Float.toString and toFloatOrNull, e.g. 2.5f -> "2.5" ->
        // 2.5f; a null selection ends up null again.
        return filterElementRangeDec.copy(
            options = updatedOptionsFrom.first,
            selectedFrom = updatedOptionsFrom.second?.toFloatOrNull(),
            selectedTo = updatedOptionsTo.second?.toFloatOrNull(),
        )
    }

    /**
     * Returns the option list and selection to use; mandatory values pass through untouched.
     */
    private fun addAnyOptionIfNeeded(
        valueMandatory: Boolean,
        dbOptionList: List<AttrFilterElementOption>,
        selectedValue: String?,
    ): Pair<List<AttrFilterElementOption>, String?> {
        if (valueMandatory) {
            return Pair(dbOptionList, selectedValue)
        } else {
            // The "all" entry is added only when no option already has an empty value, so refining
            // twice does not duplicate it; index 0 lists it first, and toMutableList leaves the
            // input list unchanged.
            val updatedDbOptionList = if (dbOptionList.firstOrNull { it.value == "" } == null) {
                val mutableDbOptionList = dbOptionList.toMutableList()
                mutableDbOptionList.add(
                    0,
                    AttrFilterElementOption(trm.getText(TextResource::all), ""),
                )
                mutableDbOptionList
            } else {
                dbOptionList
            }
            // A missing selection becomes the empty value, which selects the "all" option.
            val any = selectedValue ?: ""
            return Pair<List<AttrFilterElementOption>, String?>(updatedDbOptionList, any)
        }
    }

    /**
     * Sorting first makes the groups come out in ascending filterGroupSort order, since groupBy
     * keeps first-seen key order; the stable sort keeps the original order inside each group.
     */
    fun groupAttrFilter(
        attrFilters: List<AttrFilter>,
    ) = attrFilters.sortedBy { it.filterGroupSort }
        .groupBy { it.filterGroupSort }
        .values
        .toList()

    /**
     * Returns null rather than an error when no better location is found, so getLocationGps can
     * fall back to the GPS result.
     */
    private suspend fun refineLocationGps(
        gpsLocation: GeoLocation,
        searchMode: String,
    ): CallResult<GeoLocation>? {
        val zip = gpsLocation.zip
        val gpsCity = gpsLocation.city.orEmpty()

        // without a zip there is nothing to look up
        if (zip.isNullOrEmpty()) return null

        // Suggestions for the GPS zip are ranked by continuousMatchingCount of their city against
        // the GPS city; maxByOrNull keeps the first of equal scores, and an empty list returns
        // null from the whole function.
        return when (val res = filterRepo.getLocationSuggestions(zip, searchMode)) {
            is CallResult.Success -> CallResult.Success<GeoLocation>(
                data = res.data
                    .maxByOrNull { geoLocation ->
                        geoLocation.city.orEmpty().continuousMatchingCount(gpsCity)
                    }
                    ?: return null,
            )
            is CallResult.Error -> res
        }
    }
}
