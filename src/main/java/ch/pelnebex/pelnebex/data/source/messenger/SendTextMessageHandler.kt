/*
 * Completes a Sendbird text send for the messenger source. On success it maps the SDK message into
 * the app model, notifies listeners, resumes the caller, deletes the matching offline copy and
 * records the message as the last one sent. On failure it may store the message as an offline
 * message, then resumes the caller with an Error.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import com.sendbird.android.BaseChannel
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SendTextMessageHandler(
    private val source: MessengerSendbirdSource,
    private val groupChannel: GroupChannel,
    private val cont: Continuation<CallResult<Boolean>>,
    private val outgoingMessage: Message,
    private val channelUrl: String
) : BaseChannel.SendUserMessageHandler {
    override fun onSent(userMessage: UserMessage?, e: SendBirdException?) {
        if (e == null) {
            if (userMessage != null) {
                // The SDK message is mapped first to a DTO, using the current user and media
                // download status, and then to the domain Message.
                val dto = source.sbMessageMapper.map(
                    userMessage,
                    source.getCurrentUserId(),
                    source.getMediaDownloadStatus(userMessage)
                )

                val sentText = source.msgMessageMapper.map(dto)

                val channel = source.sbChannelMapper.map(groupChannel)
                source.notifyMessageAdded(channel, sentText)
                // The caller is resumed before the offline cleanup and the lastSentMessage update,
                // so that bookkeeping can run after the caller continues.
                cont.resume(CallResult.Success(true))

                // The click timestamp identifies the offline copy to delete and falls back to an
                // empty string when the attribute is missing.
                val sendButtonClickTimeStamp =
                    outgoingMessage.attribute?.sendButtonClickTimeStamp ?: ""
                source.deleteOfflineMsg(sendButtonClickTimeStamp)

                source.lastSentMessage = userMessage
            } else {
                source.log.d(MessengerSendbirdSource.TAG, "send user message return empty message")
                cont.resume(CallResult.Success(false))
            }
        } else {
            // Only a message whose status marks it as not sent while offline is cached under its
            // channel URL. Every failure still reports Error with the SDK code.
            if (outgoingMessage.messageStatus == Message.SendStatus.NOT_SEND_WHEN_OFFLINE) {
                source.cacheOfflineMessage(channelUrl, outgoingMessage)
            }
            source.log.e(MessengerSendbirdSource.TAG, "exception $e")
            cont.resume(CallResult.Error("Send text message fail", e.code))
        }
    }
}
