package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.MsgListingDetailDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.MsgListing

class MsgListingListMapper private constructor(): Mapper<List<MsgListingDetailDto>, List<MsgListing>>() {
    companion object {
        /**
         *  Returns singleton instance of the mapper, to be used and discarded as required.
         */
        val instance: MsgListingListMapper by lazy { MsgListingListMapper() }
    }

    override fun map(input: List<MsgListingDetailDto>): List<MsgListing> {
        // Each DTO gets a fresh MsgListing keyed by its own id. Input order and duplicates are
        // kept.
        return input.map { MsgListingDetailMapper.instance.map(it) }
    }
}
