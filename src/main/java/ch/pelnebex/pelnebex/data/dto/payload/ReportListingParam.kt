/*
 * Holds a listing report for Gson to turn into JSON under the SerializedName keys; only message
 * and categoryId may be left null.
 */
package ch.pelnebex.pelnebex.data.dto.payload

import com.google.gson.annotations.SerializedName

data class ReportListingParam(
    @SerializedName("fromEmail")  val fromEmail: String,
    @SerializedName("reasonId")   val reasonId: Int,
    @SerializedName("reasonName") val reasonName: String,
    @SerializedName("attributeId") val attributeId: Int,
    @SerializedName("message")    val message: String?,
    @SerializedName("categoryId") val categoryId: Int?
)
