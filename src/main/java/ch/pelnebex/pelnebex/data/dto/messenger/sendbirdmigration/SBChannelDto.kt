/*
 * Holds one channel record that Gson reads from JSON, binding each property to its SerializedName
 * key and nesting the members as SBMemberDto values.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

/**
 * If a key is missing from the JSON, the count, time and flag fields read as zero or false, and
 * the nullable fields read as null.
 */
data class SBChannelDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("channelUrl")
    val channelUrl: String?,
    @SerializedName("coverUrl")
    val coverUrl: String?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("memberCount")
    val memberCount: Int,
    @SerializedName("joinedMemberCount")
    val joinedMemberCount: Int,
    @SerializedName("freeze")
    val freeze: Boolean,
    @SerializedName("unreadMessageCount")
    val unreadMessageCount: Int,
    @SerializedName("maxLengthMessage")
    val maxLengthMessage: Int,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("members")
    val members:List<SBMemberDto>?
)
