package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

/** Model to parse member object.
 */
data class MemberDto(
    @SerializedName("identity")
    val identity: String?,
    @SerializedName("date_created")
    val dateCreated: String?,
    @SerializedName("date_updated")
    val dateUpdated: String?,
    @SerializedName("role_sid")
    val roleSid: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("attributes")
    val attributes: String?,
    @SerializedName("displayName")
    val displayName: String?
)
