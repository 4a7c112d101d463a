/*
 * Declares the messenger contract that domain code uses for chat: client setup and shutdown,
 * channels, message paging, sending text, PDF and image messages, offline and cached messages,
 * blocking, reporting and read state. Calls that suspend mostly return CallResult, or a Flow of
 * CallResult for message and channel lists. Current-channel state, session id, unread flags and
 * timestamps are plain getters and setters. Changes reach callers through five listener kinds,
 * each with a matching add and remove method.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerChannelListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerClientListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerDownloadListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerMessageListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUserListener
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Channels
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.Messages
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerToken
import ch.pelnebex.pelnebex.domain.model.messenger.ReportReason
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBChannel
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBMember
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface MessengerRepository {

    fun initChatSDK()

    fun shutdownMessengerClient()

    /**
     * cleanup and cleanupAll are suspend functions, so unlike shutdownMessengerClient they can
     * only be called from a coroutine.
     */
    suspend fun cleanup()

    suspend fun cleanupAll()

    /**
     * The result is a star-projected CallResult, so callers can check success or failure but get
     * no typed payload from it.
     */
    suspend fun createChatClient(accessToken: String): CallResult<*>

    fun currentChannelUrl(): String

    /**
     * Takes an index to page before and a count, and returns a Flow, so callers collect it rather
     * than read a single value.
     */
    suspend fun getMessageBefore(channelUrl: String, beforeIdx: Long, count: Int):Flow<CallResult<Messages>>

    suspend fun getLastMessages(
        channelUrl: String,
        count: Int,
    ): Flow<CallResult<Messages>>

    fun downloadPdf(message: Message)

    fun reDownloadImage(channelUrl: String, message: Message)

    fun checkDownloadStatus(downloadId: Long)

    /**
     * Both arguments are nullable, so the contract lets callers pass no channel or no message. The
     * outcome comes back as CallResult<Boolean>.
     */
    suspend fun processCacheOfflineMsg(
        channelUrl: String?,
        message: Message?
    ): CallResult<Boolean>

    /**
     * Subscription is keyed by channelUrl: unsubscribeMessagesChanged takes only the URL, not the
     * listener. The Boolean result is returned directly rather than wrapped in CallResult.
     */
    suspend fun subscribeMessagesChanged(
        channelUrl: String,
        listener: MessengerMessageListener
    ): Boolean

    fun unsubscribeMessagesChanged(channelUrl: String)

    /**
     * Unlike subscribeMessagesChanged, this registration takes no channel URL.
     */
    fun addMessengerMessageListener(listener: MessengerMessageListener)

    fun removeMessengerMessageListener(listener: MessengerMessageListener)

    fun addMessengerClientListener(listener: MessengerClientListener)

    fun removeMessengerClientListener(listener: MessengerClientListener)

    fun addMessengerChannelListener(listener: MessengerChannelListener)

    fun removeMessengerChannelListener(listener: MessengerChannelListener)

    fun addMessengerDownloadListener(listener: MessengerDownloadListener)

    fun removeMessengerDownloadListener(listener: MessengerDownloadListener)

    fun addMessengerUserListener(listener: MessengerUserListener)

    fun removeMessengerUserListener(listener: MessengerUserListener)

    suspend fun getChannelByListingId(listingId: String): CallResult<Channel>

    suspend fun getSBFullInfoChannel(pureChannel: Channel): CallResult<Channel>

    suspend fun getAccessToken(): CallResult<MessengerToken>

    /**
     * Same signature as getAccessToken: both return CallResult<MessengerToken>, while
     * createChatClient takes its token as a plain String.
     */
    suspend fun getAccessTokenForce(): CallResult<MessengerToken>

    suspend fun createUserOnSendbird(): CallResult<SBMember>

    suspend fun deleteChannel(channelUrl: String): CallResult<Boolean>

    /**
     * userId is an Int here and in unBlockUser, while getCurrentUserId returns a String, so ids
     * from these calls do not share a type.
     */
    suspend fun blockUser(
        userId: Int,
        channelUrl: String,
        reasonId: String,
        reasonNote: String
    ): CallResult<Boolean>

    suspend fun unBlockUser(userId: Int, channelUrl: String): CallResult<Boolean>

    suspend fun getUserCachedChannels(): CallResult<Channels>

    suspend fun getUserChannels(count: Int): Flow<CallResult<Channels>>

    /**
     * Continues the list that getUserChannels starts, using a Long lastMessageTime as the page
     * anchor; both return Flow<CallResult<Channels>>.
     */
    suspend fun getUserNextPageChannels(
        lastMessageTime: Long,
        count: Int
    ): Flow<CallResult<Channels>>

    suspend fun createMessengerChannel(listingId: Int): CallResult<Channel>

    /**
     * Takes the same Int listingId as createMessengerChannel but returns the SBChannel model
     * instead of Channel.
     */
    suspend fun createMessengerChannelOnSB(listingId: Int): CallResult<SBChannel>

    suspend fun getMessengerSBToken(): CallResult<SBMember>

    suspend fun issueMessengerSBToken(): CallResult<SBMember>

    suspend fun getChannelByChannelUrl(channelUrl: String): Flow<CallResult<Channels>>

    suspend fun reportConversation(
        channelUrl: String,
        reasonId: String,
        reasonNote: String
    ): CallResult<*>

    suspend fun getReportReasons(lng: String): CallResult<List<ReportReason>>

    suspend fun getBlockReasons(lng: String): CallResult<List<BlockReason>>

    suspend fun getLastCachedAndOfflineMsgs(channelUrl: String, count: Int): List<Message>

    suspend fun getLastOfflineMessages(channelUrl: String, count: Int): List<Message>

    suspend fun getLastCachedMessages(channelUrl: String, count: Int): List<Message>

    /**
     * Only this getter takes no count and returns a MutableList; the three getters above it take a
     * count and return a read-only List.
     */
    suspend fun getOfflineMessages(channelUrl: String): MutableList<Message>

    /**
     * The three send methods share one signature and one CallResult<Boolean> result, differing
     * only in the kind of message they are named for.
     */
    suspend fun sendTextMessage(channelUrl: String, message: Message): CallResult<Boolean>

    suspend fun sendPdfMessage(channelUrl: String, message: Message): CallResult<Boolean>

    suspend fun sendImageMessage(channelUrl: String, message: Message): CallResult<Boolean>

    suspend fun deleteOfflineMessages(channelUrl: String)

    /**
     * The setter takes a channelUrl and suspends, while getLastConsumedMessageIndex takes no
     * channel and is a plain call.
     */
    suspend fun setLastConsumedMessageIndex(channelUrl: String, consumeMessageIndex: Long)

    fun markCurrentChannelAsRead()

    suspend fun isChannelAvailable(channelUrl: String): Boolean

    fun getLastCloseLimitAlert(): Long

    /**
     * The stored limit-alert time is a Long, named millis, matching what getLastCloseLimitAlert
     * returns.
     */
    fun saveLastCloseLimitAlert(millis: Long)

    fun getCurrentUserId(): String

    fun getCurrentSessionId(): String

    fun saveCurrentSessionId(sessionId: String)

    fun getLastConsumedMessageIndex(): Long

    fun isChatClientAvailable(): Boolean

    fun checkCurrentUserBlockedByAdmin()

    suspend fun isChannelMsgRead(channelUrl: String): Boolean

    suspend fun isOtherUserReadTheMessage(messageId: String): Boolean

    fun hasUnreadMessageInCurrentChannel(): Boolean

    /**
     * This flag pair is separate from hasUnreadMessageInCurrentChannel, which has no setter in
     * this contract.
     */
    fun isHasUnreadMessage() :Boolean
    fun saveHasUnreadMessage(hasUnreadMessage:Boolean)
    suspend fun checkCurrentChannelRead(message: Message): Boolean

    fun isChatClientCreating(): Boolean

    /**
     * Plain flag setter paired with isChatClientCreating, readable and writable without
     * suspending.
     */
    fun setChatClientCreating(isCreating: Boolean)

    fun createDate(): Date

    fun getJobsTimeout(): Long

    /**
     * Returns a single CallResult<Channel>, whereas getChannelByChannelUrl returns a Flow of
     * CallResult<Channels> for the same kind of URL.
     */
    suspend fun fetchDeeplinkChannel(channelUrl: String):CallResult<Channel>
}
