/*
 * Gson target for one country record.
 */
package ch.pelnebex.pelnebex.data.dto.geo

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent JSON keys.
 */
data class GeoCountryDto(
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("isSearchSupported") val isSearchSupported: Boolean?,
    @SerializedName("isCommon") val isCommon: Boolean?
)
