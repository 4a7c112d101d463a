/*
 * Immutable listing summary in which price is a String and state an Int.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class ListingInfo(
    val id: Int,
    val title: String,
    val price: String,
    val location: String,
    val mainPicture: String,
    val state: Int
)
