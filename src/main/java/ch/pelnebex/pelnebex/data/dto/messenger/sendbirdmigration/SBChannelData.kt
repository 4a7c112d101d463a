/*
 * Maps a channel's JSON to Gson data classes: the outer record ties a listing to seller and buyer
 * ids with two block flags, and nests a listing summary, per-user deletion entries and a history
 * of info changes. @SerializedName keeps every JSON key equal to its property name.
 */
package ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration

import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter, Kotlin also emits a no-argument constructor, so a missing key
 * keeps its default, such as 0 ids or null lists.
 */
data class SBChannelData(
    @SerializedName("listingId") var listingId: Int = 0,
    @SerializedName("sellerId") var sellerId: Int = 0,
    @SerializedName("buyerId") var buyerId: Int = 0,
    @SerializedName("isBlocked") var isBlocked: Boolean = false,
    @SerializedName("isListingBlocked") var isListingBlocked: Boolean = false,
    @SerializedName("listing") var listing: SBChannelListingDto? = null,
    @SerializedName("channelDeletedBy") var channelDeletedBy: List<ChannelDeletedDto>? = null,
    @SerializedName("channelInfoChanges") var channelInfoChanges: List<ChannelInfoChangeDto>? = null
) {
    data class SBChannelListingDto(
        @SerializedName("listingId") var listingId: Int = 0,
        @SerializedName("title") var title: String? = null,
        @SerializedName("formattedPrice") var formattedPrice: FormattedPriceDto? = null,
        @SerializedName("location") var location: LocationDto? = null,
        @SerializedName("mainPicture") var mainPicture: String? = null,
        @SerializedName("state") var state: Int = 0
    )

    /**
     * One string per language key fr, de and it, each defaulting to empty rather than null.
     */
    data class FormattedPriceDto(
        @SerializedName("fr") var fr: String? = "",
        @SerializedName("de") var de: String? = "",
        @SerializedName("it") var it: String? = "",
    )

    data class LocationDto(
        @SerializedName("fr") var fr: String? = "",
        @SerializedName("de") var de: String? = "",
        @SerializedName("it") var it: String? = "",
    )

    data class ChannelDeletedDto(
        @SerializedName("userId") var userId: Int = 0,
        @SerializedName("date") var date: String = ""
    )

    /**
     * datetime is kept as a raw string, as date is in ChannelDeletedDto.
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
