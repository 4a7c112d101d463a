/*
 * Gson-mapped attribute entry with its value held in typed nullable slots.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * No check ties the slots together; dateValue stays a raw string.
 */
data class InsertionAttributeDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("value") val value: String?,
    @SerializedName("intValue") val intValue: Int?,
    @SerializedName("decimalValue") val decimalValue: Double?,
    @SerializedName("dateValue") val dateValue: String?,
    @SerializedName("remove") val remove: Boolean? = false
)
