/*
 * Builds a cache MessageEntity from a domain Message. The row holds the message sid, the session
 * id and channel URL, the message index, the whole Message and the current time.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.database.cache.MessageEntity
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.Message

class MessageEntityMapper private constructor(): Mapper<MessageEntity, Message>() {
    companion object {
        private val TAG = MessageEntityMapper::class.java.simpleName

        val instance: MessageEntityMapper by lazy { MessageEntityMapper() }
    }

    public override fun map(input: MessageEntity): Message {
        return Message()
    }

    /**
     * Session id and channel URL come from the caller, not from the Message. The timestamp records
     * when the row was built, not when the message was sent.
     */
    fun map(sessionId: String, channelUrl: String, input: Message): MessageEntity {
        return MessageEntity(input.messageSid, sessionId, channelUrl, input.messageIndex, input, System.currentTimeMillis())
    }
}
