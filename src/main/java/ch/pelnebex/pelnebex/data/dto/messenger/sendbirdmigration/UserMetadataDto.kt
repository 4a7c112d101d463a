/*
 * User metadata holding one mutable, nullable blockedByAdminAt string that defaults to null.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

data class UserMetadataDto(
    @SerializedName("blockedByAdminAt")
    var blockedByAdminAt: String? = null
)
