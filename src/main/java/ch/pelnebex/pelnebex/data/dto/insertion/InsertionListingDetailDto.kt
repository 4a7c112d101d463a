/*
 * Holds the full detail of a listing as read from JSON, with each property bound to its JSON key
 * through Gson's SerializedName. It nests category, attribute, location, image, contact and
 * product objects, and sorts products into single, package and voucher lists.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import ch.pelnebex.pelnebex.data.dto.listings.ListingCategoryDto

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is nullable, so readers must handle null as well as false or empty.
 * Because id has no default, Kotlin generates no no-argument constructor, and Gson then builds the
 * object without running the constructor. As a result, a JSON key that is absent leaves its
 * Boolean null rather than false, and leaves id at 0.
 */
data class InsertionListingDetailDto(
    @SerializedName("id") val id: Int,
    @SerializedName("offerTypeId") val offerTypeId: Int?,
    @SerializedName("priceTypeId") val priceTypeId: Int?,
    @SerializedName("isTwintAccepted") val isTwintAccepted: Boolean? = false,
    @SerializedName("isToBeChargedDueToCategory") val isToBeChargedDueToCategory: Boolean? = false,
    @SerializedName("isToBeChargedDueToCategoryCountLimit") val isToBeChargedDueToCategoryCountLimit: Boolean? = false,
    @SerializedName("isToBeChargedDueToPictureLimit") val isToBeChargedDueToPictureLimit: Boolean? = false,
    @SerializedName("showTermsAgreementLink") val showTermsAgreementLink: Boolean? = false,
    @SerializedName("userName") val userName: String?,
    @SerializedName("websiteLink") val websiteLink: String?,
    @SerializedName("showEscrowPage") val showEscrowPage: Boolean? = false,
    @SerializedName("isEscrowEnabled") val isEscrowEnabled: Boolean? = false,
    @SerializedName("description") val description: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("isInValidation") val isInValidation: Boolean? = false,
    @SerializedName("isImported") val isImported: Boolean? = false,
    @SerializedName("isErotic") val isErotic: Boolean? = false,
    @SerializedName("isMessengerEnabled") val isMessengerEnabled: Boolean? = false,
    @SerializedName("title") val title: String?,
    @SerializedName("titleGenerated") val titleGenerated: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("categories") val categories: List<ListingCategoryDto>?,
    @SerializedName("attributes") val attributes: List<InsertionAttributeDto>?,
    @SerializedName("location") val location: InsertionLocationDto?,
    @SerializedName("imageData") val imageData: InsertionImageDataDto?,
    @SerializedName("contact") val contact: InsertionContactDto?,
    @SerializedName("singleProducts") val singleProducts: List<ProductDto>?,
    @SerializedName("packageProducts") val packageProducts: List<ProductDto>?,
    @SerializedName("voucherProducts") val voucherProducts: List<ProductDto>?
)
