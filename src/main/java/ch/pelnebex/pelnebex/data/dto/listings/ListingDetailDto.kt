/*
 * Holds the full JSON record of one listing as read through Gson; each @SerializedName string
 * names the JSON key, so Kotlin property names can differ from the wire names. The outer class
 * extends ListingDto and overrides its id, image data, titles, price, formatted price and
 * highlight flag. One small nested data class stands for each JSON sub-object: details, services,
 * location with coordinates, seller, contact, website and per-language links.
 */
package ch.pelnebex.pelnebex.data.dto.listings

import com.google.gson.annotations.SerializedName

/**
 * Only the overriding properties come from ListingDto, and every other field belongs to the detail
 * view alone. The JSON key isHighlighted fills isHighlight. services is the only list typed
 * non-null. The false defaults on the flags and the null defaults on the import and tracking
 * fields apply when the constructor is called from Kotlin.
 */
data class ListingDetailDto(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("detailUrl")
    val detailUrl: String?,
    @SerializedName("isImported")
    val isImported: Boolean = false,
    @SerializedName("importSourceId")
    val importSourceId: Number? = null,
    @SerializedName("importListingId")
    val importListingId: String? = null,
    @SerializedName("isErotic")
    val isErotic: Boolean = false,
    @SerializedName("categories")
    val categories: List<ListingCategoryDto>?,
    @SerializedName("imageData")
    override val imageData: ImageDataDto?,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("titleGenerated")
    override val titleGenerated: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    override val price: Number?,
    @SerializedName("formattedPrice")
    override val formattedPrice: String?,
    @SerializedName("offerType")
    val offerType: String?,
    @SerializedName("formattedModified")
    val formattedModified: String?,
    @SerializedName("details")
    val details: List<DetailDto>?,
    @SerializedName("services")
    val services: List<ServiceDto>,
    @SerializedName("location")
    val location: LocationDto?,
    @SerializedName("contact")
    val contact: ContactDto?,
    @SerializedName("website")
    val website: WebsiteDto?,
    @SerializedName("seller")
    val seller: SellerDto?,
    @SerializedName("isMessengerEnabled")
    val isMessengerEnabled: Boolean = false,
    @SerializedName("isHighlighted")
    override val isHighlight: Boolean = false,
    @SerializedName("languageUrls")
    val languageUrls: LanguageUrlsDto?,
    @SerializedName("aS24StatsTrackingUrl")
    val as24StatsTrackingUrl: String? = null,
    @SerializedName("iS24PixelUrl")
    val iS24PixelUrl: String? = null,
    @SerializedName("iS24PhoneTrackingUrl")
    val iS24PhoneTrackingUrl: String? = null,
    @SerializedName("escrowPermalink")
    val escrowPermalink: String? = null,
) : ListingDto() {
    // The JSON key arrayValue fills values, kept apart from the single value string, and url,
    // urlText and mobileUrl carry an optional link.
    data class DetailDto(
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("arrayValue")
        val values: List<String>?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("urlText")
        val urlText: String?,
        @SerializedName("mobileUrl")
        val mobileUrl: String?
    )

    // Here the JSON key value feeds a list named values, unlike DetailDto, where value is a single
    // string.
    data class ServiceDto(
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val values: List<String>?
    )

    data class LocationDto(
        @SerializedName("country")
        val country: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("zipCity")
        val zipCity: String?,
        @SerializedName("street")
        val street: String?,
        @SerializedName("geoLocation")
        val geoLocation: GeoLocationDto?,
    ) {
        /**
         * Coordinates are nullable Doubles, so a missing latitude or longitude reads as null
         * rather than 0.0, and the JSON key url fills mapsUrl.
         */
        data class GeoLocationDto(
            @SerializedName("latitude")
            val latitude: Double?,
            @SerializedName("longitude")
            val longitude: Double?,
            @SerializedName("accuracy")
            val accuracy: Int?,
            @SerializedName("url")
            val mapsUrl: String?,
            @SerializedName("iframeSrc")
            val iframeSrc: String?
        )
    }

    // id is a non-null Int; amountOfActiveListings defaults to 0 and isSmsVerified to false when
    // built from Kotlin without them.
    data class SellerDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("registrationDate")
        val registrationDate: String?,
        @SerializedName("amountOfActiveListings")
        val amountOfActiveListings: Int = 0,
        @SerializedName("isSmsVerified")
        val isSmsVerified: Boolean = false,
        @SerializedName("acceptedLanguages")
        val acceptedLanguages: List<String>?,
        @SerializedName("paymentMethods")
        val paymentMethods: List<String>?,
    )

    data class ContactDto(
        @SerializedName("allowEmail")
        val allowEmail: Boolean = false,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("urlText")
        val urlText: String?,
        @SerializedName("url")
        val url: String?,
    )

    data class WebsiteDto(
        @SerializedName("urlText")
        val urlText: String?,
        @SerializedName("url")
        val url: String?
    )

    // Each field holds one link per language, keyed by the JSON names fr, de and it, and any of
    // them may be null.
    data class LanguageUrlsDto(
        @SerializedName("fr")
        val fr: String?,
        @SerializedName("de")
        val de: String?,
        @SerializedName("it")
        val it: String?
    )
}
