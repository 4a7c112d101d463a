/*
 * Describes a messenger channel's attributes as Gson-mapped data classes: listing, seller and
 * buyer ids, block flags, a listing summary, deletion records and info-change entries. Every
 * constructor parameter has a default, so Kotlin generates a no-argument constructor and JSON keys
 * that are absent keep these defaults.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

data class ChannelAttributeDto(
    @SerializedName("listingId") var listingId: Int = 0,
    @SerializedName("sellerId") var sellerId: Int = 0,
    @SerializedName("buyerId") var buyerId: Int = 0,
    @SerializedName("isBlocked") var isBlocked: Boolean = false,
    @SerializedName("isListingBlocked") var isListingBlocked: Boolean = false,
    @SerializedName("listing") var listing: ChannelListingDto? = null,
    @SerializedName("channelDeletedBy") var channelDeletedBy: List<ChannelDeletedDto>? = null,
    @SerializedName("channelInfoChanges") var channelInfoChanges: List<ChannelInfoChangeDto>? = null
) {
    /**
     * Summary of the channel's listing; state stays a raw integer with no mapping here.
     */
    data class ChannelListingDto(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("title") var title: String? = null,
        @SerializedName("formattedPrice") var formattedPrice: FormattedPriceDto? = null,
        @SerializedName("location") var location: LocationDto? = null,
        @SerializedName("mainPicture") var mainPicture: String? = null,
        @SerializedName("state") var state: Int = 0
    )

    /**
     * Price text per language key; a language missing from the JSON stays an empty string.
     */
    data class FormattedPriceDto(
        @SerializedName("fr") var fr: String? = "",
        @SerializedName("de") var de: String? = "",
        @SerializedName("it") var it: String? = ""
    )

    data class LocationDto(
        @SerializedName("fr") var fr: String? = "",
        @SerializedName("de") var de: String? = "",
        @SerializedName("it") var it: String? = ""
    )

    /**
     * One record per user who deleted the channel; date stays an unparsed string.
     */
    data class ChannelDeletedDto(
        @SerializedName("userId") var userId: Int = 0,
        @SerializedName("date") var date: String = ""
    )

    /**
     * The code stays a raw integer, and values carries the changed text.
     */
    data class ChannelInfoChangeDto(
        @SerializedName("code") var code: Int = 0,
        @SerializedName("userId") var userId: Int = 0,
        @SerializedName("values") var values: ValueDto? = null,
        @SerializedName("datetime") var datetime: String = ""
    )

    data class ValueDto(
        @SerializedName("new") var new: String = ""
    )
}
