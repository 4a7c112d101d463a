/*
 * Holds the full detail of one insertion listing as an immutable value with no logic of its own;
 * being a data class, it gets equality, hashCode, toString and copy from its constructor
 * properties.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState
import ch.pelnebex.pelnebex.domain.model.listing.ListingCategory

/**
 * Only id, state and attributes are non-null, so any code reading the other properties must handle
 * null, and a changed listing is made with copy since every property is val.
 */
data class InsertionListingDetail(
    val id: Int,
    val offerTypeId: Int?,
    val priceTypeId: Int?,
    val isTwintAccepted: Boolean?,
    val isToBeChargedDueToCategory: Boolean?,
    val isToBeChargedDueToCategoryCountLimit: Boolean?,
    val isToBeChargedDueToPictureLimit: Boolean?,
    val showTermsAgreementLink: Boolean?,
    val userName: String?,
    val websiteLink: String?,
    val showEscrowPage: Boolean?,
    val isEscrowEnabled: Boolean?,
    val description: String?,
    val language: String?,
    val state: ListingState,
    val isInValidation: Boolean?,
    val isImported: Boolean?,
    val isErotic: Boolean?,
    val isMessengerEnabled: Boolean?,
    val title: String?,
    val titleGenerated: String?,
    val price: Double?,
    val formattedPrice: String?,
    val categories: List<ListingCategory>?,
    val attributes: List<InsertionAttribute>,
    val location: InsertionLocation?,
    val imageData: InsertionImageData?,
    val contact: InsertionContact?,
    val singleProducts: List<Product>?,
    val packageProducts: List<Product>?,
    val voucherProducts: List<Product>?
)
