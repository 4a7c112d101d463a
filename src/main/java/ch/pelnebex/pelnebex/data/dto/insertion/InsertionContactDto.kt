/*
 * Gson-mapped contact nested in InsertListingDto, holding phone country code apart from the
 * number.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class InsertionContactDto(
    @SerializedName("typeId") val typeId: Int?,
    @SerializedName("phoneCountryCode") val phoneCountryCode: String?,
    @SerializedName("phone") val phone: String?
)
