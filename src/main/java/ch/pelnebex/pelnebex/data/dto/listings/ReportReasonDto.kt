/*
 * Holds one report reason parsed by Gson; its five fields are declared non-null, though Gson can
 * still leave absent string fields null.
 */
package ch.pelnebex.pelnebex.data.dto.listings

import com.google.gson.annotations.SerializedName

data class ReportReasonDto(
    @SerializedName("reasonId")
    val reasonId: Int,

    @SerializedName("attributeId")
    val attributeId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("messageDescription")
    val messageDescription: String,

    @SerializedName("messageType")
    val messageType: String
)
