/*
 * Gson-mapped postal location; every part, zip included, is a nullable string, so no format is
 * enforced here.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class InsertionLocationDto(
    @SerializedName("country") val country: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("zip") val zip: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("street") val street: String?
)
