/*
 * Fills the domain Listing from the full detail DTO of a single listing. The one-argument map
 * creates a Listing holding only the DTO's id and delegates to the two-argument map. That method
 * overwrites the detail fields of an existing model in place and marks it as detail-loaded. The
 * from* helpers build nested domain objects from nullable DTO parts. They are public, so
 * ListingItemMapper reuses fromImageDataDto.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import ch.pelnebex.pelnebex.data.dto.listings.ListingCategoryDto
import ch.pelnebex.pelnebex.data.dto.listings.ListingDetailDto
import ch.pelnebex.pelnebex.domain.model.listing.ImageData
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.listing.ListingCategory

class ListingDetailMapper private constructor() : ModelMapper<ListingDetailDto, Listing>() {
    companion object {
        val instance by lazy {
            ListingDetailMapper()
        }
    }

    override fun map(input: ListingDetailDto): Listing {
        return map(input, Listing(id = input.id))
    }

    override fun map(input: ListingDetailDto, model: Listing): Listing {
        // The model must describe the same listing as the DTO. A mismatch throws instead of
        // writing one listing's data onto another.
        if (input.id != model.id) {
            throw Exception("Listing mapper id does not match: dto id = ${input.id}, model id = ${model.id}")
        }
        // Each assignment replaces the model's current value with whatever the DTO holds. Values
        // set earlier, for example by ListingItemMapper, are overwritten.
        model.apply {
            title = input.title
            description = input.description
            detailUrl = input.detailUrl
            isErotic = input.isErotic
            isImported = input.isImported
            importSourceId = input.importSourceId
            importListingId = input.importListingId
            categories = fromCategoriesDto(input.categories)
            imageData = fromImageDataDto(input.imageData)
            price = input.price
            formattedPrice = input.formattedPrice
            formattedModified = input.formattedModified
            details = fromDetailDtoList(input.details)
            services = fromServices(input.services)
            location = fromLocation(input.location)
            // isMessengerEnabled sits on the top-level DTO rather than inside the contact DTO, so
            // it is passed in separately.
            contact = fromContactDto(input.contact, input.isMessengerEnabled)
            website = fromWebsite(input.website)
            seller = fromSeller(input.seller)
            isHighlight = input.isHighlight
            languageUrls = fromLanguageUrls(input.languageUrls)
            as24StatsTrackingUrl = input.as24StatsTrackingUrl
            is24PixelUrl = input.iS24PixelUrl
            is24PhoneTrackingUrl = input.iS24PhoneTrackingUrl
            // Only this mapper sets the flag, which separates listings holding detail data from
            // those filled only from list items.
            isDetailLoaded = true
            escrowPermalink = input.escrowPermalink
        }
        return model
    }

    /**
     * A null input gives null rather than an empty list. Categories keep their order.
     */
    fun fromCategoriesDto(categoryDtos: List<ListingCategoryDto>?) = categoryDtos?.map { fromCategoryDto(it) }
    fun fromCategoryDto(categoryDto: ListingCategoryDto) = ListingCategory(
        id = categoryDto.id,
        name = categoryDto.name,
        labelTracking = categoryDto.trackingLabel,
        isErotic = categoryDto.isErotic,
    )

    /**
     * Always returns an ImageData, with null fields when the DTO is null, unlike the list helpers,
     * which return null.
     */
    fun fromImageDataDto(imageDataDto: ImageDataDto?) = ImageData(
        baseUrl = imageDataDto?.baseUrl,
        images = imageDataDto?.images
    )

    fun fromContactDto(contactDto: ListingDetailDto.ContactDto?, isMessengerEnabled: Boolean?) = Listing.Contact(
        isMessengerEnabled = isMessengerEnabled,
        allowEmail = contactDto?.allowEmail,
        phone = contactDto?.phone,
        urlText = contactDto?.urlText,
        url = contactDto?.url,
    )

    fun fromDetailDtoList(detailList: List<ListingDetailDto.DetailDto>?) = detailList?.map {
        Listing.Detail(
            it.name,
            it.value,
            it.values,
            it.url,
            it.urlText,
            it.mobileUrl
        )
    }

    fun fromServices(servicesDtos: List<ListingDetailDto.ServiceDto>?) = servicesDtos?.map {
        Listing.Service(
            it.name,
            it.values
        )
    }

    /**
     * Latitude, longitude, accuracy and the maps URL come from the nested geoLocation. Each is
     * null when either the location or its geoLocation is missing.
     */
    fun fromLocation(locationDto: ListingDetailDto.LocationDto?) = Listing.Location(
        country = locationDto?.country,
        state = locationDto?.state,
        zipCity = locationDto?.zipCity,
        street = locationDto?.street,
        latitude = locationDto?.geoLocation?.latitude,
        longitude = locationDto?.geoLocation?.longitude,
        accuracy = locationDto?.geoLocation?.accuracy,
        mapsUrl = locationDto?.geoLocation?.mapsUrl,
    )

    fun fromWebsite(websiteDto: ListingDetailDto.WebsiteDto?) = Listing.Website(
        urlText = websiteDto?.urlText,
        url = websiteDto?.url,
    )

    fun fromSeller(sellerDto: ListingDetailDto.SellerDto?) = Listing.Seller(
        id = sellerDto?.id,
        name = sellerDto?.name,
        registrationDate = sellerDto?.registrationDate,
        amountOfActiveListings = sellerDto?.amountOfActiveListings,
        isSmsVerified = sellerDto?.isSmsVerified,
        acceptedLanguages = sellerDto?.acceptedLanguages,
        paymentMethods = sellerDto?.paymentMethods,
    )

    /**
     * The arguments are positional, so the order fr, de, it must match the LanguageUrls
     * constructor.
     */
    fun fromLanguageUrls(languageUrls: ListingDetailDto.LanguageUrlsDto?) = Listing.LanguageUrls(
        languageUrls?.fr,
        languageUrls?.de,
        languageUrls?.it
    )
}
