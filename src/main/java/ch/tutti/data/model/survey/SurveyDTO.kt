/*
 * Holds a survey's token and URL as read from JSON, with both defaulting to empty strings when
 * absent.
 */
package ch.tutti.data.model.survey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyDTO(
    @Json(name = "token") internal val token: String = "",
    @Json(name = "url") val url: String = "",
)
