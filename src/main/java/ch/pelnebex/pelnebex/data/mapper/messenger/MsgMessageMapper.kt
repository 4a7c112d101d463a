/*
 * Converts an SBMessageDto into a Message. The text and id come from the wrapped message, and
 * media fields are copied directly. Attributes are parsed from the message's data string, and the
 * creation time is converted by DatetimeHelper. The message type comes from comparing the sender
 * with the current user identity.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.dto.messenger.SBMessageDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.MessageAttribute

import java.util.Date

class MsgMessageMapper private constructor(private val datetimeHelper: DatetimeHelper): Mapper<SBMessageDto, Message>() {
    companion object {
        private val TAG = MsgMessageMapper::class.java.simpleName

        fun getInstance(datetimeHelper: DatetimeHelper): MsgMessageMapper {
            return MsgMessageMapper(datetimeHelper)
        }
    }

    override fun map(input: SBMessageDto): Message {
        // The string overload never throws; malformed data gives a default attribute with an empty
        // timestamp.
        val attributes: MessageAttribute? = MsgMessageAttrMapper.instance.map(input.message.getData()) ?: null

        // messageId is passed both as a string and as its raw value. The date falls back to the
        // current time when createDate returns null. The send status is always DELIVERY.
        return Message(
            input.message.messageId.toString(),
            input.message.message,
            input.mediaFileName,
            "",
            input.mediaPath,
            input.mediaUrl,
            input.mediaMimeType,
            input.mediaLength,
            input.mediaType,
            input.mediaDownloadStatus,
            datetimeHelper.createDate(input.message.createdAt) ?: Date(),
            Message.SendStatus.DELIVERY,
            getMessageTypeFrom(input),
            attributes,
            input.message.messageId
        )
    }

    /**
     * Example: sender userId "u1" with userIdentity "u1" gives 1; a different id, or a message
     * without a sender, gives 2.
     */
    private fun getMessageTypeFrom(input: SBMessageDto): Int {
        val userId = input.message.sender?.userId

        var isOwn = false
        // contentEquals compares the characters, and a null sender id is never counted as the
        // user's own.
        if(userId != null && userId.contentEquals(input.userIdentity)) {
            isOwn = true
        }

        // 1 for own messages, 2 for messages of the other member
        return if(isOwn) {
            1
        } else {
            2
        }
    }
}
