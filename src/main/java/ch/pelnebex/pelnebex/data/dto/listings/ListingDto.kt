/*
 * Declares the fields every listing DTO exposes; price is Number, so ListingItemDto can narrow it
 * to Double.
 */
package ch.pelnebex.pelnebex.data.dto.listings

abstract class ListingDto {
    abstract val id: Int
    abstract val title: String?
    abstract val titleGenerated: String?
    abstract val isHighlight: Boolean
    abstract val imageData: ImageDataDto?
    abstract val price: Number?
    abstract val formattedPrice: String?
}
