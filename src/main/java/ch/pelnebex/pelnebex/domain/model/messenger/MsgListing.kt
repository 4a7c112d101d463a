/*
 * Describes a listing whose mutable text fields default to empty strings, not null.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class MsgListing(
    val id: Int = 0,
    var detailUrls: List<String> = emptyList(),
    var title: String? = "",
    var formattedPrice: String? = "",
    var mainImageUrl: String? = "",
    var location: Location? = null
) {
    /**
     * Holds only a nullable city, and the listing's location itself may be null.
     */
    data class Location(
        val city: String?
    )
}
