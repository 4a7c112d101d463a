/*
 * Reduces an UpdateListingDto to an UpdateListing that carries only its blacklisted media list;
 * the shared instance is created on first use.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.UpdateListingDto
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing

class UpdateListingMapper : Mapper<UpdateListingDto, UpdateListing>() {
    override fun map(input: UpdateListingDto): UpdateListing {
        // Only this list is carried over.
        return UpdateListing(
            blacklistedMedia = input.blacklistedMedia
        )
    }

    companion object {
        val instance by lazy { UpdateListingMapper() }
    }
}
