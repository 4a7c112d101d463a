package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

/** Model for channel creation.
 */
data class ChannelCreationDto(
    @SerializedName("ListingId")
    val listingId: Int
)
