/*
 * Mutable data holder for a messenger channel's listing, seller, buyer, block flags and optional
 * per-user deletion and info-change records.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

import java.util.Date

data class ChannelAttribute(
    var listingId: Int = 0,
    var sellerId: Int = 0,
    var buyerId: Int = 0,
    var isBlocked: Boolean = false,
    var isListingBlocked: Boolean = false,
    var listingInfo: ListingInfo? = null,
    var channelDeletedBy: List<ChannelDeleted>? = null,
    var channelInfoChanges: List<ChannelInfoChange>? = null
) {
    data class ChannelDeleted(
        var userId: Int = 0,
        var date: Date? = null
    )

    /**
     * values has no default, so every change must be built with a Value.
     */
    data class ChannelInfoChange(
        var code: Int = 0,
        var userId: Int = 0,
        var values: Value,
        var datetime: Date? = null
    )

    data class Value(
        var new: String
    )
}
