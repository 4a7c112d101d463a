package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.BlockReasonDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason

class MsgBlockReasonsMapper : Mapper<List<BlockReasonDto>, List<BlockReason>>() {

    companion object {
        /**
         *  Returns singleton instance of the mapper, to be used and discarded as required.
         */
        val instance: MsgBlockReasonsMapper by lazy { MsgBlockReasonsMapper() }

    }

    /**
     *  Sorts the block reasons by order, mapping them into BlockReason domain models
     */
    override fun map(input: List<BlockReasonDto>): List<BlockReason> {
        // sortedBy is stable, so reasons sharing the same order value keep their input order. An
        // empty input gives an empty list.
        return input
            .sortedBy { it.order }
            .map {
                BlockReason(it.reasonId, it.description)
            }
    }
}
