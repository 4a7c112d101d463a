/*
 * Converts between free-text "zip city" strings and GeoLocation for FilterUseCase's history and
 * display.
 */
package ch.pelnebex.pelnebex.domain.interactor.serp.filter

import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation

import javax.inject.Inject

class LocationHelper @Inject constructor() {
    fun stringToLocation(str: String): GeoLocation? {
        if (str.isBlank()) return null
        return splitLocationFromString(str, " ")
    }

    fun splitLocationFromString(str: String, delimiter: String): GeoLocation? {
        // limit = 2 splits only at the first delimiter, keeping multi-word cities whole; blank
        // parts are dropped.
        val parts = str.split(delimiter, limit = 2).filter { it.isNotBlank() }
        return if (parts.isEmpty()) {
            null // Handle empty case
        } else if (parts.size < 2) {
            val preZip = parts[0]
            val location = preZip.toIntOrNull()?.let { GeoLocation(zip = preZip) }

            location ?: GeoLocation(city = preZip)
        } else {
            // A numeric first part is the zip, e.g. "1234 Springfield" -> 1234, Springfield;
            // otherwise all text is the city, e.g. "New Town" -> "", "New Town".
            val (zip, city) = if (parts[0].toIntOrNull() != null) {
                parts[0] to parts[1]
            } else {
                "" to parts.joinToString(separator = delimiter)
            }
            GeoLocation(zip = zip, city = city)
        }
    }

    fun locationToString(location: GeoLocation): String {
        val label = location.label
        // A non-blank label wins; otherwise a missing part is omitted without a stray space.
        if (!label.isBlank()) return label
        val zip = location.zip
        val city = location.city

        return when {
            zip.isEmpty() && city.isEmpty() -> ""
            zip.isEmpty() -> city
            city.isEmpty() -> zip
            else -> "$zip $city"
        }
    }
}
