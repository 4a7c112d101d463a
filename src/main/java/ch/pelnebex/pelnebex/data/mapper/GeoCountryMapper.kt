/*
 * Maps a list of country DTOs one to one into domain countries, keeping their order and copying
 * name, code and the search-supported and common flags.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.geo.GeoCountryDto
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoCountry

class GeoCountryMapper : Mapper<List<GeoCountryDto>, List<GeoCountry>>() {

    override fun map(input: List<GeoCountryDto>): List<GeoCountry> =
        input.map { GeoCountry(it.name, it.code, it.isSearchSupported, it.isCommon) }

    companion object {
        val instance: GeoCountryMapper by lazy { GeoCountryMapper() }
    }
}
