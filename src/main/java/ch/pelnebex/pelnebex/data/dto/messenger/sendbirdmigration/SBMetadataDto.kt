/*
 * Holds a member's nested metadata object, whose two values Gson reads as plain strings.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

data class SBMetadataDto(
    @SerializedName("blockedUsers")
    val blockedUsers: String,
    @SerializedName("blockedByAdminAt")
    val blockedByAdminAt: String
)
