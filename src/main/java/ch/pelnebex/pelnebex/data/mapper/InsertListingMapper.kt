/*
 * Turns an InsertListingDto into the domain InsertListing. Scalar fields are copied directly,
 * while contact and image data are converted. Each nested value stays null when the DTO's value is
 * null.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.InsertListingDto
import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import ch.pelnebex.pelnebex.domain.model.insertion.InsertListing
import ch.pelnebex.pelnebex.domain.model.listing.ImageData

class InsertListingMapper private constructor() :
    Mapper<InsertListingDto, InsertListing>() {
    override fun map(input: InsertListingDto): InsertListing {
        // contact uses an asModel extension on its own type, while imageData uses the private
        // asModel below. The safe calls skip conversion when a value is absent.
        val model = InsertListing(
            id = input.id,
            description = input.description,
            isActive = input.isActive,
            isInValidation = input.isInValidation,
            isImported = input.isImported,
            isErotic = input.isErotic,
            isMessengerEnabled = input.isMessengerEnabled,
            title = input.title,
            titleGenerated = input.titleGenerated,
            price = input.price,
            formattedPrice = input.formattedPrice,
            contact = input.contact?.asModel(),
            imageData = input.imageData?.let(::asModel),
        )

        return model
    }

    /**
     * Copies baseUrl and the images list as they are, without looking at their contents.
     */
    private fun asModel(input: ImageDataDto): ImageData {
        return ImageData(
            baseUrl = input.baseUrl,
            images = input.images,
        )
    }

    companion object {
        /**
         * Built on first access, then shared by every caller.
         */
        val instance: InsertListingMapper by lazy { InsertListingMapper() }
    }
}
