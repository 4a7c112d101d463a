/*
 * Converts between cached offline message entities and domain messages. Reading returns the stored
 * message, and writing wraps a message with session and channel keys.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.database.cache.OfflineMessageEntity
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.Message

class OfflineMsgEntityMapper private constructor(): Mapper<OfflineMessageEntity, Message>() {
    companion object{
        private val TAG = OfflineMsgEntityMapper::class.java.simpleName

        val instance by lazy { OfflineMsgEntityMapper() }
    }

    override fun map(input: OfflineMessageEntity): Message {
        // A missing stored message yields an empty Message rather than null.
        return input.message ?: Message()
    }

    /**
     * The click timestamp falls back to empty when the message has no attribute or no timestamp.
     */
    fun map(sessionId: String, channelUrl:String, input: Message): OfflineMessageEntity {
        return OfflineMessageEntity(
            sendButtonClickTimeStamp = input.attribute?.sendButtonClickTimeStamp ?: "",
            sessionId = sessionId,
            channelSid = channelUrl,
            message = input
        )
    }
}
