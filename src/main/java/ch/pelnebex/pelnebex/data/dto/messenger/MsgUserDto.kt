/*
 * Maps a JSON user through Gson: a numeric userId plus a nullable display name and picture URL.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

data class MsgUserDto(
    @SerializedName("userId") val userId: Int,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("profilePictureUrl") val profilePictureUrl: String?
)
