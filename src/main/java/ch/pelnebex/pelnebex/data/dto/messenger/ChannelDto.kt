/*
 * Holds one messenger channel parsed from JSON, with each property bound to its snake_case key,
 * and lists the channel's members as MemberDto entries.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Members has no default, so Kotlin creates no no-argument constructor, and the other defaults
 * apply only when this class is built from Kotlin code.
 */
data class ChannelDto(
    @SerializedName("sid") @Expose var sid: String = "",
    @SerializedName("friendly_name") @Expose var friendlyName: String = "",
    @SerializedName("unique_name") @Expose var uniqueName: String = "",
    @SerializedName("attributes") @Expose var attributes: String = "",
    @SerializedName("date_created") @Expose var dateCreated: String = "",
    @SerializedName("date_updated") @Expose var dateUpdated: String = "",
    @SerializedName("created_by") @Expose var createdBy: String = "",
    @SerializedName("messages_count") @Expose var messagesCount: Int = 0,
    @SerializedName("url") @Expose var url: String = "",
    @SerializedName("members") @Expose var members: List<MemberDto>
)
