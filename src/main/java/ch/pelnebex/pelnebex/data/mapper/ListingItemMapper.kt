/*
 * Maps the shorter listing entries of a result list onto the domain Listing. It uses the same id
 * check and in-place update as ListingDetailMapper but copies only summary fields and leaves
 * isDetailLoaded untouched. fromListingItemDtoList maps a whole list, turning each entry into a
 * fresh Listing.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.listing.Listing

class ListingItemMapper private constructor() : ModelMapper<ListingItemDto, Listing>() {
    companion object {
        val instance by lazy {
            ListingItemMapper()
        }
    }

    override fun map(input: ListingItemDto, model: Listing): Listing {
        if (input.id != model.id) {
            throw Exception("Listing mapper id does not match: dto id = ${input.id}, model id = ${model.id}")
        }
        model.apply {
            title = input.title
            titleGenerated = input.titleGenerated
            detailsExtraLarge = input.detailsExtraLarge
            detailsExtraSmall = input.detailsExtraSmall
            detailsMainLarge = input.detailsMainLarge
            detailsMainSmall = input.detailsMainSmall
            isHighlight = input.isHighlight
            truncatedDescription = input.truncatedDescription
            // Reuses the detail mapper's helper, so a null imageData still yields an ImageData
            // whose fields are null.
            imageData = ListingDetailMapper.instance.fromImageDataDto(input.imageData)
            price = input.price
            formattedPrice = input.formattedPrice
            escrowPermalink = input.escrowPermalink
        }
        return model
    }

    override fun map(input: ListingItemDto): Listing {
        return map(input, Listing(id = input.id))
    }

    fun fromListingItemDtoList(input: List<ListingItemDto>?): List<Listing> {
        val result = arrayListOf<Listing>()
        // A null list gives an empty result. Each DTO gets a new Listing, so no earlier detail
        // data is carried over.
        input.let {
            it?.forEach { dto ->
                val listing = map(dto)
                result.add(listing)
            }
        }
        return result
    }
}
