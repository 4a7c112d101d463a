/*
 * Carries the fields of a listing report; the SerializedName annotations fix the JSON names Gson
 * uses, so renaming a property does not change the JSON.
 */
package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

data class ReportListing(
    @SerializedName("fromEmail")
    val fromEmail: String,
    @SerializedName("reasonId")
    val reasonId: Int,
    @SerializedName("reasonName")
    val reasonName: String,
    @SerializedName("attributeId")
    val attributeId: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("categoryId")
    val categoryId: Int?
)
