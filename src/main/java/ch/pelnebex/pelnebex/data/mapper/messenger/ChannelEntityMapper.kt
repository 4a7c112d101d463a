/*
 * Converts a domain Channel or Message into its cache row, adding the session id and the time of
 * mapping.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.database.cache.ChannelEntity
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.Channel

class ChannelEntityMapper private constructor(): Mapper<ChannelEntity, Channel>() {
    companion object {
        private val TAG = ChannelEntityMapper::class.java.simpleName

        val instance: ChannelEntityMapper by lazy { ChannelEntityMapper() }
    }

    public override fun map(input: ChannelEntity): Channel {
        return Channel()
    }

    /**
     * The listing id is stored as text. The latest message time is epoch milliseconds, or null
     * when there is no latest message or creation date. The last field is the current time when
     * the row is built.
     */
    fun map(sessionId: String, input: Channel): ChannelEntity {
        return ChannelEntity(input.channelUrl,
            sessionId,
            input.attributes.listingId.toString(),
            input.latestMessage?.datetimeCreated?.time,
            input,
            System.currentTimeMillis()
        )
    }
}
