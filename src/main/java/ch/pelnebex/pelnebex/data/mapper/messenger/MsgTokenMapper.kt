package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.MessengerTokenDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerToken

class MsgTokenMapper : Mapper<MessengerTokenDto, MessengerToken>() {
    companion object {
        /**
         * Returns singleton instance of the mapper, to be used and discarded as required.
         */
        val instance: MsgTokenMapper by lazy { MsgTokenMapper() }
    }

    /**
     * Passes identity and token through unchanged, with no checks on either value.
     */
    override fun map(input: MessengerTokenDto): MessengerToken {
        return MessengerToken(
            input.identity,
            input.token
        )
    }
}
