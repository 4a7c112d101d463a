/*
 * Maps Sendbird SDK messages either to the domain Message or, together with download details, to
 * an SBMessageDto. Both paths share private helpers that check whether the message is a
 * FileMessage and switch on its MIME type: JPEG, JPG and PNG count as images, PDF as a document,
 * and anything else as text. Download paths come from the optional local source for images and the
 * optional file helper for PDFs. Either path falls back to an empty string when its helper is
 * absent. getInstance builds a new mapper on each call.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger.sendbird

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.dto.messenger.SBMessageDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.data.mapper.messenger.MsgMessageAttrMapper
import ch.pelnebex.pelnebex.data.source.messenger.MessengerLocalSource
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.Message.MediaType.IMAGE
import ch.pelnebex.pelnebex.domain.model.messenger.Message.MediaType.PDF
import ch.pelnebex.pelnebex.domain.model.messenger.Message.MediaType.TEXT
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage
import java.util.Date

/* The purpose of this class is to map Sendbird's BaseMessage to Pelnebex' Message. */
class SendbirdMessageMapper private constructor(
    private val datetimeHelper: DatetimeHelper,
    private val localSource: MessengerLocalSource?,
    private val fileHelper : FileHelper?

    ) : Mapper<BaseMessage, Message>() {

    /**
     * Produces a Message with empty media location fields, zero length and NOT_DOWNLOADED status.
     * The creation time falls back to the current time when the helper returns no date. A null
     * data string is passed to the attribute mapper as an empty string.
     */
    override fun map(input: BaseMessage): Message =
        Message(
            messageSid = input.messageId.toString(),
            message = input.message,
            mediaFileName = getFileName(input),
            mediaPath = "",
            mediaUrl = "",
            mediaMimeType = "",
            mediaUriStr = "",
            mediaLength = 0,
            mediaType = getMessageMediaType(input),
            mediaDownloadStatus = Message.DownloadStatus.NOT_DOWNLOADED,
            datetimeCreated = datetimeHelper.createDate(input.createdAt) ?: Date(),
            messageStatus = Message.SendStatus.DEFAULT,
            messageType = 0,
            attribute = MsgMessageAttrMapper.instance.map(input.data ?: ""),
            messageIndex = input.messageId
        )

    /**
     * Unlike map(BaseMessage), this fills the URL, MIME type, size and local download path for
     * file messages, and it records the caller's download status and user id. Non-file messages
     * get empty strings and zero length.
     */
    fun map(
        input: BaseMessage,
        currentUserId: String,
        downloadStatus: Message.DownloadStatus
    ) = SBMessageDto(
        message = input,
        mediaFileName = getFileName(input),
        mediaPath = this.getMediaDownloadPath(input),
        mediaUrl = if (input is FileMessage) {
            input.url
        } else {
            ""
        },
        mediaMimeType = if (input is FileMessage) {
            input.type
        } else {
            ""
        },
        mediaType = getMessageMediaType(input),
        mediaLength = getMediaLength(input),
        mediaDownloadStatus = downloadStatus,
        members = null,
        userIdentity = currentUserId
    )

    /**
     * File size is widened to Long; non-file messages report 0.
     */
    private fun getMediaLength(message: BaseMessage) =
        if (message is FileMessage) {
            message.size.toLong()
        } else {
            0L
        }

    /**
     * Images go under the local source's path for the current session. PDFs go to an external
     * download path built from the file name, or from an empty name when the name is null. Any
     * other MIME type, and any non-file message, gets an empty path.
     */
    private fun getMediaDownloadPath(message: BaseMessage): String =
        if (message is FileMessage) {
            when (message.type) {
                "image/jpeg", "image/jpg", "image/png" ->
                    localSource?.mediaPathByMessageSid(localSource.getCurrentSessionId(), message) ?: ""
                "application/pdf" ->
                    fileHelper?.createExternalDownloadFilePath(message.name.orEmpty()) ?: ""
                else ->
                    ""
            }
        } else {
            ""
        }

    /**
     * For example, a FileMessage of type "image/png" yields IMAGE and one of type "text/plain"
     * yields TEXT. Any BaseMessage subtype not listed here also yields TEXT.
     */
    private fun getMessageMediaType(input: BaseMessage)=
        when (input) {
            is UserMessage -> {
                TEXT
            }
            is FileMessage -> {
                when (input.type) {
                    "image/jpeg" -> {
                        IMAGE
                    }
                    "image/jpg" -> {
                        IMAGE
                    }
                    "image/png" -> {
                        IMAGE
                    }
                    "application/pdf" -> {
                        PDF
                    }
                    else -> {
                        TEXT
                    }
                }
            }
            is AdminMessage -> {
                // admin messages are mapped as images
                IMAGE
            }
            else -> {
                TEXT
            }

        }

    /**
     * Only file messages carry a name; every other message gets an empty file name.
     */
    private fun getFileName(input: BaseMessage) = if (input is FileMessage) {
        input.name
    } else {
        ""
    }

    companion object {
        val TAG = SendbirdMessageMapper::class.simpleName

        /**
         * localSource and fileHelper default to null, in which case image and PDF download paths
         * resolve to an empty string.
         */
        fun getInstance(
            datetimeHelper: DatetimeHelper,
            localSource: MessengerLocalSource? = null,
            fileHelper: FileHelper? = null
        ) = SendbirdMessageMapper(datetimeHelper, localSource, fileHelper)
    }
}
