package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.geo.SearchLocationDto
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation

class SearchLocationMapper : Mapper<List<SearchLocationDto>, List<GeoLocation>>() {
    override fun map(input: List<SearchLocationDto>): List<GeoLocation> {
        return input.map { dto ->
            val value = dto.value.orEmpty()
            val label = dto.label.orEmpty()

            // Null value or label become empty strings. With value "8001" and label "8001 Zürich",
            // the city shows "Zürich" and label keeps the full label; a blank value leaves the
            // city as the full label.
            val displayLabel = if (value.isNotBlank()) {
                label.replace(value, "").trim()
            } else {
                label
            }

            GeoLocation(
                zip = value,
                city = displayLabel,
                label = label
            )
        }
    }

    companion object {
        val instance by lazy { SearchLocationMapper() }
    }
}
