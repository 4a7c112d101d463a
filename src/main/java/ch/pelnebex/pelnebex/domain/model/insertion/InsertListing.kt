/*
 * Immutable record of one listing, grouping its flags, title, price, contact and images.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

import ch.pelnebex.pelnebex.domain.model.listing.ImageData

/**
 * Only id is required; the other fields are nullable, which keeps null distinct from false or
 * zero.
 */
data class InsertListing(
    val id: Int,
    val description: String?,
    val isActive: Boolean?,
    val isInValidation: Boolean?,
    val isImported: Boolean?,
    val isErotic: Boolean?,
    val isMessengerEnabled: Boolean?,
    val title: String?,
    val titleGenerated: String?,
    val price: Double?,
    val formattedPrice: String?,
    val contact: InsertionContact?,
    val imageData: ImageData?
)
