/*
 * Holds a member's attribute JSON in two nullable fields, blockedUsers ids and blockedByAdminAt,
 * which stay null when their keys are absent.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

data class MemberAttributeDto(
    @SerializedName("blockedUsers") var blockedUsers: ArrayList<Int>? = null,
    @SerializedName("blockedByAdminAt") var blockedByAdminAt: String? = null,
)
