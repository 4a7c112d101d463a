/*
 * Holds one listing and its nested parts as plain data, with no behavior beyond what Kotlin data
 * classes generate. Every Listing field except id is mutable and optional, so a Listing can be
 * built empty and filled in stages. isDetailLoaded stays false until a caller sets it. The nested
 * types are immutable and take all their values at construction.
 */
package ch.pelnebex.pelnebex.domain.model.listing

data class Listing(
    val id: Int = 0,
    var detailUrl:String? = null,
    var isImported:Boolean = false,
    var importSourceId:Number? = null,
    var importListingId:String? = null,
    var isErotic:Boolean = false,
    var categories: List<ListingCategory>? = null,
    var imageData: ImageData? = null,
    var title:String? = null,
    var titleGenerated:String? = null,
    var description:String? = null,
    var price:Number? = null,
    var formattedPrice:String? = null,
    var formattedModified:String? = null,
    var details: List<Detail>? = null,
    var services: List<Service>? = null,
    var location: Location? = null,
    var contact: Contact? = null,
    var website: Website? = null,
    var seller: Seller? = null,
    var languageUrls: LanguageUrls? = null,
    var detailsExtraLarge: List<String>? = null,
    var detailsExtraSmall: List<String>? = null,
    var detailsMainLarge: List<String>? = null,
    var detailsMainSmall: List<String>? = null,
    var isHighlight:Boolean = false,
    var truncatedDescription:String? = null,
    var url:String? = null,
    var as24StatsTrackingUrl:String? = null,
    var is24PixelUrl:String? = null,
    var is24PhoneTrackingUrl:String? = null,
    var isDetailLoaded: Boolean = false,
    var escrowPermalink:String? = ""
){
    data class Detail(
        val name: String?,
        val value: String?,
        val values:List<String>?,
        val url: String?,
        val urlText: String?,
        val mobileUrl: String?
    )

    data class Service(
        val name: String?,
        val values:List<String>?
    )

    data class Location(
        val country:String?,
        val state: String?,
        val zipCity: String?,
        val street: String?,
        val latitude: Double?,
        val longitude: Double?,
        val accuracy: Int?,
        val mapsUrl:String?
    )

    /**
     * The flags are nullable yet default to false, so they are null only when null is passed
     * explicitly.
     */
    data class Contact(
        val isMessengerEnabled:Boolean? = false,
        val allowEmail:Boolean? = false,
        val phone:String? = null,
        val urlText:String? = null,
        val url:String? = null
    )

    data class Website(
        val urlText:String?,
        val url: String?,
    )

    data class Seller(
        val id: Int?,
        val name: String?,
        val registrationDate: String?,
        val amountOfActiveListings:Int?,
        val isSmsVerified:Boolean?,
        val acceptedLanguages:List<String>?,
        val paymentMethods:List<String>?
    )

    data class LanguageUrls(
        val fr: String?,
        val de: String?,
        val it: String?
    )

}
