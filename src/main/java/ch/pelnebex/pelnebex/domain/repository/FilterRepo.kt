/*
 * Declares search-filter data: attribute filters built from a string parameter map, countries,
 * location suggestions and the GPS location, all through CallResult, plus a location history that
 * is read and written synchronously.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoCountry
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation

interface FilterRepo {

    suspend fun getAttributeFilters(params: Map<String, String>): CallResult<List<AttrFilter>>

    suspend fun getCountries(): CallResult<List<GeoCountry>>

    suspend fun getLocationSuggestions(
        text: String,
        searchMode: String
    ): CallResult<List<GeoLocation>>

    suspend fun getLocationGps(langIso: String): CallResult<GeoLocation>

    /**
     * Unlike the lookups above, history access neither suspends nor wraps its result in
     * CallResult.
     */
    fun getLocationHistories(): List<GeoLocation>

    fun addLocationHistory(geoLocation: GeoLocation)

}
