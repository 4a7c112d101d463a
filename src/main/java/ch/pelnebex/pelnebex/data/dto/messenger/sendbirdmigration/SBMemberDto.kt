/*
 * Holds one member record that Gson reads from JSON, binding each property to its SerializedName
 * key and nesting a list of SBSessionTokenDto entries and one SBMetadataDto.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

/**
 * Gson sets the fields by reflection and does not call this constructor, so a missing
 * sessionTokens or metadata key leaves null in a non-null property, and using that property can
 * throw a NullPointerException.
 */
data class SBMemberDto(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("unreadMessageCount")
    val unreadMessageCount: Int,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String?,
    @SerializedName("accessToken")
    val accessToken:String?,
    @SerializedName("sessionTokens")
    val sessionTokens: List<SBSessionTokenDto>,
    @SerializedName("isOnline")
    val isOnline: Boolean,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isMuted")
    val isMuted: Boolean,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("lastSeenAt")
    val lastSeenAt: Long,
    @SerializedName("discoveryKeys")
    val discoveryKeys: List<String>?,
    @SerializedName("preferredLanguages")
    val preferredLanguages: List<String>?,
    @SerializedName("hasEverLoggedIn")
    val hasEverLoggedIn: Boolean,
    @SerializedName("state")
    val state: String?,
    @SerializedName("metadata")
    val metadata: SBMetadataDto
)
