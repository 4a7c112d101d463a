/*
 * Holds a user block request for Gson, each JSON key matching its property name, blockedUserId
 * numeric and the other three strings.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

data class BlockUserDto (
    @SerializedName("blockedUserId") val blockedUserId: Int,
    @SerializedName("channelUrl") val channelUrl: String,
    @SerializedName("reasonId") val reasonId: String,
    @SerializedName("note") val note: String
)
