/*
 * Copies listing details from a MsgListingDetailDto into a MsgListing. The one-argument map
 * creates a fresh MsgListing with the DTO's id and delegates to the two-argument map. The
 * two-argument map can also update an existing model in place.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.MsgListingDetailDto
import ch.pelnebex.pelnebex.data.mapper.ModelMapper
import ch.pelnebex.pelnebex.domain.model.messenger.MsgListing

class MsgListingDetailMapper private constructor() :
    ModelMapper<MsgListingDetailDto, MsgListing>() {

    companion object {
        /**
         *  Returns singleton instance of the mapper, to be used and discarded as required.
         */
        val instance: MsgListingDetailMapper by lazy { MsgListingDetailMapper() }
    }

    override fun map(input: MsgListingDetailDto): MsgListing {
        return map(input, MsgListing(input.id))
    }

    override fun map(input: MsgListingDetailDto, model: MsgListing): MsgListing {
        // Stops a DTO from overwriting a different listing; on the one-argument path the ids
        // always match.
        if (input.id != model.id) {
            throw Exception("Listing mapper id does not match: dto id = ${input.id}, model id = ${model.id}")
        }

        model.title = input.title
        model.detailUrls = input.detailUrls
        model.formattedPrice = input.formattedPrice
        model.mainImageUrl = input.mainImageUrl
        // A null location still yields a Location, with an empty city.
        model.location = getLocationFrom(input.location)

        // Returns the same instance it was given, now mutated.
        return model
    }

    private fun getLocationFrom(input: MsgListingDetailDto.LocationDto?): MsgListing.Location {
        return MsgListing.Location(
            input?.city ?: ""
        )
    }
}
