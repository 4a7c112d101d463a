/*
 * Converts between domain Message objects and list items: Message to UserMessageItem or
 * SystemMessageItem, UserMessageItem back to Message, and UserMessageItem to a new copy. It holds
 * no state, so the injected singleton and the lazy companion instance give the same results.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

import ch.pelnebex.pelnebex.domain.model.messenger.Message

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton for injection; the companion's instance is a separately constructed object
 * for callers without the injector.
 */
@Singleton
class MessageItemMapper @Inject constructor() {

    companion object {
        /**
         * Built on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * reads get one object.
         */
        val instance: MessageItemMapper by lazy {
            MessageItemMapper()
        }
    }

    /**
     * Field-for-field copy; shouldShowMsgStatus isn't read from Message, so the caller decides it.
     */
    fun mapUserMessageItem(input: Message, shouldShowMsgStatus: Boolean) =
        UserMessageItem(
            messageSid = input.messageSid,
            message = input.message,
            mediaFileName = input.mediaFileName,
            mediaUriStr = input.mediaUriStr,
            mediaPath = input.mediaPath,
            mediaUrl = input.mediaUrl,
            mediaMimeType = input.mediaMimeType,
            mediaLength = input.mediaLength,
            mediaType = input.mediaType,
            mediaDownloadStatus = input.mediaDownloadStatus,
            datetimeCreated = input.datetimeCreated,
            messageType = input.messageType,
            attribute = input.attribute,
            messageStatus = input.messageStatus,
            messageIndex = input.messageIndex,
            shouldShowMsgStatus = shouldShowMsgStatus
        )

    /**
     * Keeps only sid, text and date; media fields, attribute and status are dropped, and the item
     * gets DEFAULT status and index -1.
     */
    fun mapSystemMessageItem(input: Message) =
        SystemMessageItem(
            messageSid = input.messageSid,
            message = input.message,
            datetimeCreated = input.datetimeCreated
        )

    /**
     * Reverse of the Message-to-item mapping; shouldShowMsgStatus is not passed on.
     */
    fun mapUserMessageItem(input: UserMessageItem) =
        Message(
            messageSid = input.messageSid,
            message = input.message,
            mediaFileName = input.mediaFileName,
            mediaUriStr = input.mediaUriStr,
            mediaPath = input.mediaPath,
            mediaUrl = input.mediaUrl,
            mediaMimeType = input.mediaMimeType,
            mediaLength = input.mediaLength,
            mediaType = input.mediaType,
            mediaDownloadStatus = input.mediaDownloadStatus,
            datetimeCreated = input.datetimeCreated,
            messageStatus = input.messageStatus,
            messageType = input.messageType,
            attribute = input.attribute,
            messageIndex = input.messageIndex
        )

    /**
     * Batch form; every item gets shouldShowMsgStatus = false, and the result is typed as a list
     * of the base MessageItem.
     */
    fun mapUserMessageItem(input: List<Message>): List<MessageItem> = input.map { mapUserMessageItem(it, shouldShowMsgStatus = false) }
    fun mapSystemMessageItem(input: List<Message>) = input.map { mapSystemMessageItem(it) }

    /**
     * Builds a new UserMessageItem with the same values, so later changes to its var fields, such
     * as mediaPath or mediaDownloadStatus, don't reach the input; the attribute object itself is
     * shared.
     */
    fun createUserMessageItem(input: UserMessageItem) =
        UserMessageItem(
            messageSid = input.messageSid,
            message = input.message,
            mediaFileName = input.mediaFileName,
            mediaUriStr = input.mediaUriStr,
            mediaPath = input.mediaPath,
            mediaUrl = input.mediaUrl,
            mediaMimeType = input.mediaMimeType,
            mediaLength = input.mediaLength,
            mediaType = input.mediaType,
            mediaDownloadStatus = input.mediaDownloadStatus,
            datetimeCreated = input.datetimeCreated,
            messageType = input.messageType,
            attribute = input.attribute,
            messageStatus = input.messageStatus,
            messageIndex = input.messageIndex,
            shouldShowMsgStatus = input.shouldShowMsgStatus
        )
}
