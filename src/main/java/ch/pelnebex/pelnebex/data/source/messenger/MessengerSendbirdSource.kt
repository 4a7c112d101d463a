/*
 * Wraps the Sendbird chat SDK for the messenger. It picks an app id for the build and API host,
 * connects and disconnects the user, and pages through joined group channels and the selected
 * channel's messages. It also sends text, image and PDF messages. SDK callbacks become suspend
 * results through suspendCoroutine, and each raw Sendbird message goes through sbMessageMapper and
 * then msgMessageMapper to become a domain Message. SDK events and finished DownloadManager jobs
 * are passed to five listener lists, each locked on itself. currentChannel and
 * currentChannelMsgListQuery are set by subscribeMessagesChanged, so message paging, read checks
 * and frozen events only work after a subscribe; initClient must run before connectToSendbird.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.UserMetadataDto
import ch.pelnebex.pelnebex.data.mapper.messenger.MsgMessageMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.sendbird.SBMemberMetadataMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.sendbird.SendbirdChannelMapper
import ch.pelnebex.pelnebex.data.mapper.messenger.sendbird.SendbirdMessageMapper
import ch.pelnebex.pelnebex.data.services.notifications.SBMessagePNService
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerChannelListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerClientListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerDownloadListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerMessageListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUserListener
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ErrorConst
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.repository.ApiHostRepo
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import com.google.gson.Gson
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.FileMessage
import com.sendbird.android.FileMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.MessageListParams
import com.sendbird.android.PreviousMessageListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.SendBirdPushHelper
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A singleton, so every injected caller shares the same listener lists, download list, current
 * channel and paging queries.
 */
@Singleton
class MessengerSendbirdSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileHelper: FileHelper,
    private val localSource: MessengerLocalSource,
    private val lngMgr: LanguageManager,
    internal val log: LogManager,
    private val logClient: LogClientManager,
    private val gson: Gson,
    private val datetimeHelper: DatetimeHelper,
    private val buildTypeRepo: BuildTypeRepo,
    private val devSettingsUseCase: DevSettingsUseCase,
    private val apiHostRepo: ApiHostRepo,
) {
    companion object {
        /**
         * Log tag used by every log call in this class.
         */
        internal val TAG = MessengerSendbirdSource::class.java.simpleName

        /**
         * Passed as the reverse flag to every PreviousMessageListQuery.load call here, so both
         * message-paging paths return messages in the same order.
         */
        private const val REVERSE = true
        /**
         * Page size for retrieveChannelList; fetchNextPageChannels reuses that query, so its later
         * pages are this size too.
         */
        private const val PAGING_SIZE = 20
        /**
         * Page size for fetchLatestChannels, which fetches a larger first page than
         * retrieveChannelList.
         */
        private const val BIG_PAGING_SIZE = 100

        /**
         * The same ids are used to add the handlers after connecting and to remove them on
         * disconnect, so disconnect removes exactly the handlers that connect added.
         */
        private const val SENDBIRD_CHANNEL_EVENT_HANDLER_UNIQUE_ID = "SendbirdChannelEventHandlerUniqueId"
        private const val SENDBIRD_CONNECTION_EVENT_HANDLER_UNIQUE_ID = "SendbirdConnectionEventHandlerUniqueId"

        /**
         * Per-environment Sendbird application ids; initClient chooses one from the build type and
         * the API host key.
         */
        private const val APP_ID_PELNEBEX_MESSENGER_INT01 = "YOUR_SENDBIRD_APP_ID_INT01"
        private const val APP_ID_PELNEBEX_MESSENGER_INT02 = "YOUR_SENDBIRD_APP_ID_INT02"
        private const val APP_ID_PELNEBEX_MESSENGER_INT03 = "YOUR_SENDBIRD_APP_ID_INT03"
        private const val APP_ID_PELNEBEX_MESSENGER_INT04 = "YOUR_SENDBIRD_APP_ID_INT04"
        private const val APP_ID_PELNEBEX_MESSENGER_INT05 = "YOUR_SENDBIRD_APP_ID_INT05"
        private const val APP_ID_PELNEBEX_MESSENGER_INT06 = "YOUR_SENDBIRD_APP_ID_INT06"
        private const val APP_ID_PELNEBEX_MESSENGER_LIVE = "YOUR_SENDBIRD_APP_ID_LIVE"
        private const val APP_ID_PELNEBEX_MESSENGER_LIVE_TEST = "YOUR_SENDBIRD_APP_ID_LIVE_TEST"
    }

    /**
     * Passed to log.c when reconnecting fails, so the log entry carries an exception with a stack
     * trace.
     */
    class SBReconnectFailedException(message: String) : Exception(message)
    /**
     * Tracks one DownloadManager job: the channel it belongs to, the message, the destination file
     * and the id returned by enqueue. checkDownloadStatus finds the entry by downloadId; add and
     * remove match it by messageSid.
     */
    data class DownloadingMediaMessage(
        val channelUrl: String,
        val message: Message,
        val absoluteFilePath: String,
        val downloadId: Long,
    )

    /**
     * Holds the query built by fetchLatestChannels, kept apart from the regular paging query so
     * the two don't move each other's cursor.
     */
    private var currentUserBigChannelListQuery: GroupChannelListQuery? = null
    /**
     * Set by retrieveChannelList and advanced by fetchNextPageChannels; it stays null until
     * retrieveChannelList has run once.
     */
    private var currentUserChannelListQuery: GroupChannelListQuery? = null

    /**
     * Rebuilt on every subscribeMessagesChanged, which restarts message paging; every later load
     * on the same object continues from where the previous load stopped.
     */
    private var currentChannelMsgListQuery: PreviousMessageListQuery? = null
    /**
     * The subscribed channel. Read receipts, frozen and unfrozen events, and image download
     * completions are only forwarded when they concern this channel's url.
     */
    private var currentChannel: GroupChannel? = null
    /**
     * The last message that a send method delivered; processReadReceiptUpdated checks its unread
     * member count to tell listeners it was read.
     */
    internal var lastSentMessage: BaseMessage? = null

    /**
     * Created on first use through getInstance, after the injected dependencies exist.
     */
    internal val sbChannelMapper: SendbirdChannelMapper by lazy {
        SendbirdChannelMapper.getInstance(lngMgr, datetimeHelper, gson)
    }
    internal val sbMessageMapper: SendbirdMessageMapper by lazy {
        SendbirdMessageMapper.getInstance(datetimeHelper, localSource, fileHelper)
    }
    internal val msgMessageMapper: MsgMessageMapper by lazy {
        MsgMessageMapper.getInstance(datetimeHelper)
    }

    /**
     * Each listener list is locked on itself for add, remove and notify; notifications run on the
     * caller's thread while the lock is held.
     */
    private val clientListeners = arrayListOf<MessengerClientListener>()
    private val channelListeners = arrayListOf<MessengerChannelListener>()
    private val messageListeners = arrayListOf<MessengerMessageListener>()
    private val userListeners = arrayListOf<MessengerUserListener>()

    /**
     * Media downloads enqueued and not yet checked, locked on itself because SDK callbacks and IO
     * coroutines touch it from different threads.
     */
    private val downloadingMediaMessages = arrayListOf<DownloadingMediaMessage>()
    private val downloadListeners = arrayListOf<MessengerDownloadListener>()

    /**
     * Tells every channel listener that the channel with this url is gone.
     */
    internal fun notifyChannelRemoved(channelUrl: String) {
        synchronized(channelListeners) {
            for (listener in channelListeners) {
                listener.onChannelRemoved(channelUrl)
            }
        }
    }

    /**
     * The indexOf check uses equals, so a listener registered twice is kept once and notified once
     * per event.
     */
    internal fun addMessengerClientListener(listener: MessengerClientListener) {
        synchronized(clientListeners) {
            if (clientListeners.indexOf(listener) < 0) {
                clientListeners.add(listener)
            }
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    internal fun removeMessengerClientListener(listener: MessengerClientListener) {
        synchronized(clientListeners) {
            if (clientListeners.indexOf(listener) >= 0) {
                clientListeners.remove(listener)
            }
        }
    }

    internal fun addMessengerDownloadListener(listener: MessengerDownloadListener) {
        synchronized(downloadListeners) {
            if (downloadListeners.indexOf(listener) < 0) {
                downloadListeners.add(listener)
            }
        }
    }

    internal fun removeMessengerDownloadListener(listener: MessengerDownloadListener) {
        synchronized(downloadListeners) {
            if (downloadListeners.indexOf(listener) >= 0) {
                downloadListeners.remove(listener)
            }
        }
    }

    /**
     * Chooses the app id and starts the SDK. A live build always gets the live id. Otherwise the
     * API host key decides: for example "Int03" gives the INT03 id, and "Live" gives the live id
     * on a non-live build. An unknown key keeps the Int01 default set on the first line and logs
     * an error. This must run before connectToSendbird.
     */
    internal fun initClient() {
        var appId: String = APP_ID_PELNEBEX_MESSENGER_INT01
        if (buildTypeRepo.isLive()) {
            appId = APP_ID_PELNEBEX_MESSENGER_LIVE
        }
        else {
            when (apiHostRepo.getApiHostKey()) {
                "Int01" -> {
                    appId = APP_ID_PELNEBEX_MESSENGER_INT01
                }
                "Int02" -> {
                    appId = APP_ID_PELNEBEX_MESSENGER_INT02
                }
                "Int03" -> {
                    appId = APP_ID_PELNEBEX_MESSENGER_INT03
                }
                "Int04" -> {
                    appId = APP_ID_PELNEBEX_MESSENGER_INT04
                }
                "Int05" -> {
                    appId = APP_ID_PELNEBEX_MESSENGER_INT05
                }
                "Int06" -> {
                    appId = APP_ID_PELNEBEX_MESSENGER_INT06
                }
                "Live" -> {
                    appId = APP_ID_PELNEBEX_MESSENGER_LIVE
                }
                else -> {
                    // falls back to the Int01 app id
                    log.e(TAG, "No SB App Id fit with env setup ${apiHostRepo.getApiHostKey()}")
                }
            }
        }

        // The SDK is initialised before the push service registers, so the registration sees a
        // configured client.
        SendBird.init(appId, context)
        // NB: Trigger notifications registration process
        SBMessagePNService.register()
    }

    /**
     * Returns "" when no user is logged in or when the SDK throws, so callers compare identities
     * against an empty id rather than crash.
     */
    internal fun getCurrentUserId(): String {
        try {
            return SendBird.getCurrentUser()?.userId ?: ""
        }
        catch (ex: RuntimeException) {
            log.e(TAG, ex.toString(), ex)
            return ""
        }
    }

    internal fun disconnect() {
        try {
            // The channel and connection handlers are removed inside the disconnect callback, so
            // they keep working until the SDK reports that it has disconnected.
            SendBird.disconnect {
                log.d(TAG, "Sendbird disconnected")
                SendBird.removeChannelHandler(SENDBIRD_CHANNEL_EVENT_HANDLER_UNIQUE_ID)
                SendBird.removeConnectionHandler(SENDBIRD_CONNECTION_EVENT_HANDLER_UNIQUE_ID)
                SendBirdPushHelper.unregisterPushHandler(true, object : SendBirdPushHelper.OnPushRequestCompleteListener {
                    override fun onComplete(isRegisted: Boolean, token: String) {
                        SendBird.disconnect { }
                    }

                    override fun onError(e: SendBirdException) {}
                })
            }
        }
        catch (ex: RuntimeException) {
            // Only exceptions thrown while the disconnect call is being made are caught here;
            // errors inside the callback are not.
            log.e(TAG, ex.toString(), ex)
        }
    }

    /**
     * Strict check that accepts only OPEN; isSendbirdNotConnected also treats CONNECTING as
     * usable.
     */
    internal fun isSendbirdConnected(): Boolean {
        return SendBird.getConnectionState() == SendBird.ConnectionState.OPEN
    }

    internal fun addMessengerChannelListener(listener: MessengerChannelListener) {
        synchronized(channelListeners) {
            if (channelListeners.indexOf(listener) < 0) {
                channelListeners.add(listener)
            }
        }
    }

    internal fun addMessengerMessageListener(listener: MessengerMessageListener) {
        synchronized(messageListeners) {
            if (messageListeners.indexOf(listener) < 0) {
                messageListeners.add(listener)
            }
        }
    }

    internal fun addMessengerUserListener(listener: MessengerUserListener) {
        synchronized(userListeners) {
            if (userListeners.indexOf(listener) < 0) {
                userListeners.add(listener)
            }
        }
    }

    internal fun removeMessengerChannelListener(listener: MessengerChannelListener) {
        synchronized(channelListeners) {
            if (channelListeners.indexOf(listener) >= 0) {
                channelListeners.remove(listener)
            }
        }
    }

    internal fun removeMessengerMessageListener(listener: MessengerMessageListener) {
        synchronized(messageListeners) {
            if (messageListeners.indexOf(listener) >= 0) {
                messageListeners.remove(listener)
            }
        }
    }

    internal fun removeMessengerUserListener(listener: MessengerUserListener) {
        synchronized(userListeners) {
            if (userListeners.indexOf(listener) >= 0) {
                userListeners.remove(listener)
            }
        }
    }

    /**
     * Reconnects on an IO coroutine and drops the result; the outcome still reaches client
     * listeners through the success and error handlers.
     */
    internal fun updateSessionToken(userId: String, sessionToken: String) {
        CoroutineScope(Dispatchers.IO).launch {
            connectToSendbird(userId, sessionToken)
        }
    }

    /**
     * Walks the domain channel's members until one identity equals the current user id. Empty
     * identities are skipped because getCurrentUserId returns "" when no user is logged in, and an
     * empty identity would then match. Example: members "" and "u42" with current user "u42" give
     * true; with no user logged in, both give false.
     */
    internal fun isMyselfMemberOfChannel(channel: ch.pelnebex.pelnebex.domain.model.messenger.Channel): Boolean {
        var result = false
        for (member in channel.members) {
            if (member.identity.isNotEmpty() && isCurrentUser(member.identity)) {
                result = true
                break
            }
        }
        return result
    }

    /**
     * Does nothing when no channel is subscribed.
     */
    internal fun markCurrentChannelAsRead() {
        currentChannel?.markAsRead()
    }

    /**
     * Online, this serialises the SDK user's metadata, or an empty UserMetadataDto when there is
     * no user, and caches that JSON. Offline, it reads the cached JSON. If serialising fails, the
     * string stays empty, nothing is cached and the empty string is still mapped. Listeners are
     * told the user may not use the app whenever the mapped blockedByAdminAt is non-empty.
     */
    internal fun checkCurrentUserBlockedByAdmin(isNetworkConnect: Boolean) {
        var metadataString: String
        if (isNetworkConnect) {
            try {
                metadataString =
                    gson.toJson(SendBird.getCurrentUser()?.metaData ?: UserMetadataDto())
            }
            catch (ex: RuntimeException) {
                log.e(TAG, ex.toString(), ex)
                metadataString = ""
            }
            try {
                if (metadataString.isNotEmpty()) {
                    localSource.saveCurrentUserMetadata(metadataString)
                }
            }
            catch (ex: RuntimeException) {
                log.e(TAG, ex.toString(), ex)
            }
        }
        else {
            metadataString = localSource.loadCurrentUserMetadataStr()
        }

        val metadataObj = SBMemberMetadataMapper.instance.map(metadataString)
        if (metadataObj.blockedByAdminAt.isNotEmpty()) {
            notifyCurrentUserBlockedByAdmin()
        }
    }

    /**
     * Calls onCurrentUserNotQualifyToUseApp on every user listener.
     */
    internal fun notifyCurrentUserBlockedByAdmin() {
        synchronized(userListeners) {
            for (listener in userListeners) {
                listener.onCurrentUserNotQualifyToUseApp()
            }
        }
    }

    /**
     * map is inline, so the return inside the lambda leaves this function at the first member who
     * is not the current user and returns that member's lastSeenAt. Example: members me and
     * another user with lastSeenAt 1500 give 1500. With no subscribed channel, or with only the
     * current user as member, the result is -1.
     */
    internal fun getLastConsumedMessageIndex(): Long {
        currentChannel?.members?.map { member ->
            if (isNotCurrentUser(member.userId)) {
                return member.lastSeenAt
            }
        }

        return -1L
    }

    /**
     * Turns the connect callback into a suspend call. Success runs
     * connectToSendbirdSuccessHandling, which notifies listeners, saves metadata, adds the
     * handlers and resumes with Success. SDK errors and RuntimeExceptions thrown while calling
     * connect both go to the error handler. Both handlers check isCompleted first, so a cancelled
     * or already resumed continuation is not resumed again.
     */
    internal suspend fun connectToSendbird(userId: String, accessToken: String): CallResult<Any> =
        suspendCancellableCoroutine { cont ->
            try {
                SendBird.connect(userId, accessToken) { _, sbEx ->
                    if (sbEx == null) {
                        // In debug builds, a developer setting can force the failure path even
                        // though the connection itself succeeded.
                        if (buildTypeRepo.isDebug() &&
                            devSettingsUseCase.isAlwaysCreateChatClientFailed()
                        ) {
                            connectToSendbirdErrorHandling(cont, null)
                        }
                        else {
                            connectToSendbirdSuccessHandling(cont)
                        }
                    }
                    else {
                        log.e(TAG, sbEx.message)
                        connectToSendbirdErrorHandling(cont, sbEx)
                    }
                }
            }
            catch (ex: RuntimeException) {
                log.e(TAG, ex.toString(), ex)
                connectToSendbirdErrorHandling(cont, null)
            }
        }

    /**
     * Returns true when no channel is subscribed. Otherwise it loads the message by id and returns
     * true only when getReadMembers gives a non-empty list.
     */
    internal suspend fun isOtherUserReadTheMessage(messageId: String): Boolean {
        if (currentChannel == null) return true

        val msg = getMsgInCurrentChannelByMsgId(messageId)
        val readList = currentChannel?.getReadMembers(msg, false)
        return if (readList.isNullOrEmpty()) {
            return false // other user did not read the message
        }
        else {
            true // other user(s) has been read the message
        }
    }

    /**
     * Fetches and refreshes the channel, then returns true when its unread message count is above
     * zero; a channel that can't be fetched counts as 0 and gives false.
     */
    internal suspend fun isChannelMsgRead(channelUrl: String): Boolean {
        val sbChannel = getSendbirdChannel(channelUrl)
        return (sbChannel?.unreadMessageCount ?: 0) > 0
    }

    /**
     * Fails with CHAT_CLIENT_NULL unless the SDK is OPEN or CONNECTING, and with
     * CHAT_ERROR_UNKNOWN when the channel can't be fetched. Otherwise it returns the channel
     * mapped to the domain model.
     */
    internal suspend fun getChannelAndCheckReadyToSend(channelUrl: String): CallResult<ch.pelnebex.pelnebex.domain.model.messenger.Channel> {
        if (isSendbirdNotConnected()) {
            return CallResult.Error(message = "No chat available", httpCode = ErrorConst.CHAT_CLIENT_NULL)
        }
        val sbChannel = getSendbirdChannel(channelUrl)
        val result = sbChannel?.let { sbc -> sbChannelMapper.map(sbc) }

        return if (result == null) {
            CallResult.Error(message = "Couldn't get channel $channelUrl",
                httpCode = ErrorConst.CHAT_ERROR_UNKNOWN)
        }
        else {
            CallResult.Success(result)
        }
    }

    /**
     * True only when the channel could be fetched and the current user is one of its members; any
     * error result gives false.
     */
    internal suspend fun isChannelAvailable(channelUrl: String): Boolean {
        val channelReadyResult = getChannelAndCheckReadyToSend(channelUrl)
        val channelReady: CallResult.Success<Channel>? = channelReadyResult as? CallResult.Success<Channel>
        return if (channelReady != null) {
            isMyselfMemberOfChannel(channelReady.data)
        }
        else {
            false
        }
    }

    /**
     * Builds the first page of the user's joined, unhidden channels, including empty ones, ordered
     * by latest message, PAGING_SIZE at a time. The query is stored for fetchNextPageChannels. A
     * null list resumes with an empty Success; an SDK error resumes with Error carrying the SDK
     * code.
     */
    internal suspend fun retrieveChannelList(): CallResult<List<ch.pelnebex.pelnebex.domain.model.messenger.Channel>> {
        if (isSendbirdNotConnected()) {
            return CallResult.Error("No chat available", ErrorConst.CHAT_CLIENT_NULL)
        }

        return suspendCoroutine { cont ->
            val listQuery = GroupChannel.createMyGroupChannelListQuery()
            listQuery.isIncludeEmpty = true
            listQuery.setMemberStateFilter(GroupChannelListQuery.MemberStateFilter.JOINED)
            listQuery.order = GroupChannelListQuery.Order.LATEST_LAST_MESSAGE
            listQuery.limit = PAGING_SIZE
            listQuery.setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.UNHIDDEN)
            currentUserChannelListQuery = listQuery

            listQuery.next { groupChannels, e ->
                if (e == null) {
                    if (groupChannels != null) {
                        cont.resume(CallResult.Success(sbChannelMapper.map(groupChannels)))
                    }
                    else {
                        log.d(TAG, "retrieveChannelList empty")
                        cont.resume(CallResult.Success<List<ch.pelnebex.pelnebex.domain.model.messenger.Channel>>(emptyList()))
                    }
                }
                else {
                    log.e(TAG, "retrieveChannelList error ${e.message}")
                    cont.resume(CallResult.Error(e.message, e.code))
                }
            }
        }
    }

    /**
     * Continues the query stored by retrieveChannelList. If there is none yet, the elvis branch
     * resumes at once with an empty Success instead of suspending forever.
     */
    internal suspend fun fetchNextPageChannels(): CallResult<List<ch.pelnebex.pelnebex.domain.model.messenger.Channel>> {
        if (isSendbirdNotConnected()) {
            return CallResult.Error("No chat available", ErrorConst.CHAT_CLIENT_NULL)
        }

        return suspendCoroutine { cont ->
            currentUserChannelListQuery?.next { channels, e ->
                if (e == null) {
                    if (channels != null) {
                        cont.resume(CallResult.Success(sbChannelMapper.map(channels)))
                    }
                    else {
                        log.d(TAG, "retrieveChannelList empty")
                        cont.resume(CallResult.Success(emptyList()))
                    }
                }
                else {
                    log.e(TAG, "retrieveChannelList error ${e.message}")
                    cont.resume(CallResult.Error(e.message, e.code))
                }
            } ?: cont.resume(CallResult.Success(emptyList()))
        }
    }

    /**
     * Parses the id; a non-numeric id is logged and looked up as 0. Inclusive with zero messages
     * before and after asks only for the message with exactly that id, and the result is the first
     * match or null.
     */
    private suspend fun getMsgInCurrentChannelByMsgId(messageId: String): BaseMessage? {
        return suspendCoroutine { cont ->
            val messageParams = MessageListParams()
            messageParams.isInclusive = true
            messageParams.previousResultSize = 0
            messageParams.nextResultSize = 0
            messageParams.isReverse = false
            var msgId = 0L

            try {
                msgId = messageId.toLong()
            }
            catch (ex: NumberFormatException) {
                log.e(TAG, "number format exception", ex)
            } finally {
                // The lookup sits in finally, so it runs even after the id failed to parse.
                currentChannel?.getMessagesByMessageId(msgId,
                    messageParams) { messages, _ -> cont.resume(messages?.firstOrNull()) }
            }
        }
    }

    /**
     * Same filters and order as retrieveChannelList, but BIG_PAGING_SIZE per page, and the query
     * goes to a separate field so the regular paging cursor is untouched.
     */
    internal suspend fun fetchLatestChannels(): CallResult<List<ch.pelnebex.pelnebex.domain.model.messenger.Channel>> {
        if (isSendbirdNotConnected()) {
            return CallResult.Error("No chat available", ErrorConst.CHAT_CLIENT_NULL)
        }

        return suspendCoroutine { cont ->
            val listQuery = GroupChannel.createMyGroupChannelListQuery()
            listQuery.isIncludeEmpty = true
            listQuery.setMemberStateFilter(GroupChannelListQuery.MemberStateFilter.JOINED)
            listQuery.order = GroupChannelListQuery.Order.LATEST_LAST_MESSAGE
            listQuery.limit = BIG_PAGING_SIZE
            listQuery.setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.UNHIDDEN)
            currentUserBigChannelListQuery = listQuery

            listQuery.next { groupChannels, e ->
                if (e == null) {
                    if (groupChannels != null) {
                        cont.resume(CallResult.Success(sbChannelMapper.map(groupChannels)))
                    }
                    else {
                        log.d(TAG, "retrieveChannelList empty")
                        cont.resume(CallResult.Success<List<ch.pelnebex.pelnebex.domain.model.messenger.Channel>>(emptyList()))
                    }
                }
                else {
                    log.e(TAG, "retrieveChannelList error ${e.message}")
                    cont.resume(CallResult.Error(e.message, e.code))
                }
            }
        }
    }

    /**
     * Registers the listener, then makes channelUrl the current channel. The current channel is
     * reused when the url already matches; otherwise it is fetched. A fresh message query with
     * meta arrays is built on each call. The result tells whether a channel is now current; on
     * failure currentChannel is null and the listener stays registered.
     */
    internal suspend fun subscribeMessagesChanged(
        channelUrl: String,
        listener: MessengerMessageListener,
    ): Boolean {
        addMessengerMessageListener(listener)
        currentChannel = if (currentChannel != null && currentChannel?.url == channelUrl) {
            currentChannel
        }
        else {
            getSendbirdChannel(channelUrl)
        }
        currentChannel?.let { cc ->
            currentChannelMsgListQuery = cc.createPreviousMessageListQuery()
            currentChannelMsgListQuery?.setIncludeMetaArray(true)
        }

        return currentChannel != null
    }

    /**
     * Clears the current channel only when the url matches, so a late unsubscribe for an older
     * channel doesn't drop a newer subscription. Listeners are not removed here.
     */
    internal fun unsubscribeMessagesChanged(channelUrl: String) {
        if (channelUrl == currentChannel?.url) {
            currentChannel = null
            currentChannelMsgListQuery = null
        }
    }

    /**
     * Goes through the local-file checks first, so a download is only enqueued when no usable copy
     * exists.
     */
    internal fun reDownloadImage(channelUrl: String, message: Message) {
        downloadMediaIfNecessary(channelUrl, message)
    }

    /**
     * Uses the current channel when its url matches and fetches the channel otherwise. The text
     * goes out with the message attribute as JSON data. On success, listeners get the mapped
     * message, the offline copy keyed by the send-click timestamp is deleted and lastSentMessage
     * is updated. On an SDK error the message is cached offline only when its status is
     * NOT_SEND_WHEN_OFFLINE.
     */
    internal suspend fun sendTextMessage(
        channelUrl: String, message: Message,
    ): CallResult<Boolean> {
        val sbChannel = if (currentChannel?.url == channelUrl) {
            currentChannel
        }
        else {
            getSendbirdChannel(channelUrl)
        }

        if (sbChannel == null) {
            return CallResult.Error("Get channel message failed", ErrorConst.CHAT_ERROR_UNKNOWN)
        }
        else {
            return suspendCoroutine { cont ->
                val msgParams = UserMessageParams()
                msgParams.message = message.message
                msgParams.setData(gson.toJson(message.attribute))
                msgParams.pushNotificationDeliveryOption = BaseMessageParams.PushNotificationDeliveryOption.DEFAULT
                val connHandler = sbChannel.sendUserMessage(msgParams) { resultMsg, sbEx ->
                    if (sbEx == null) {
                        if (resultMsg != null) {
                            val msgChannel = sbChannelMapper.map(sbChannel)
                            val msgMessage = sbMessageMapper.map(resultMsg,
                                getCurrentUserId(),
                                getMediaDownloadStatus(resultMsg)).run {
                                msgMessageMapper.map(this)
                            }
                            notifyMessageAdded(msgChannel, msgMessage)
                            deleteOfflineMsg(message.attribute?.sendButtonClickTimeStamp ?: "")
                            lastSentMessage = resultMsg
                            cont.resume(CallResult.Success(true))
                        }
                        else {
                            cont.resume(
                                CallResult.Error("Send message success but return userMessage is null",
                                    ErrorConst.CHAT_ERROR_UNKNOWN))
                        }
                    }
                    else {
                        if (message.messageStatus == Message.SendStatus.NOT_SEND_WHEN_OFFLINE) {
                            cacheOfflineMessage(channelUrl, message)
                        }

                        log.e(TAG, "Send message fail " + sbEx.code + " " + sbEx.message)
                        cont.resume(CallResult.Error("Send message fail", sbEx.code))
                    }
                }

                // If sendUserMessage returns no handle, this resumes with an error right away so
                // the caller doesn't wait for a callback.
                if (connHandler == null) {
                    cont.resume(CallResult.Error("Send message fail, message is null",
                        ErrorConst.CHAT_ERROR_UNKNOWN))
                }
            }
        }
    }

    /**
     * Sends the image file and suspends for a pair of message and exception. prepareImgParams may
     * resume the continuation itself with an exception and return null; then nothing is sent. The
     * pair then chooses the result: message and no exception means Success, no exception and no
     * message gives the null-message error, a SendBirdException gives the SDK code, and any other
     * exception gives the FileNotFoundException error.
     */
    internal suspend fun sendImageMessage(channelUrl: String, message: Message): CallResult<Boolean> {
        val channel = if (currentChannel?.url == channelUrl) {
            currentChannel
        }
        else {
            getSendbirdChannel(channelUrl)
        }

        // channel is not null
        channel?.let {
            val (fileMessage, exception) = suspendCoroutine<Pair<FileMessage?, Exception?>> { cont ->
                val params = prepareImgParams(message, cont)

                val socConnHandler = params?.let { msgParam ->
                    channel.sendFileMessage(msgParam) { fMessage, ex ->
                        cont.resume(Pair(fMessage, ex))
                    }
                }
                // A missing send handle resumes with (null, null), which ends in the "return
                // fileMessage is null" error below.
                if (params != null && socConnHandler == null) {
                    cont.resume(Pair(null, null))
                }
            }

            if (exception == null) {
                if (fileMessage != null) {
                    val resultMsg = sbMessageMapper.map(fileMessage,
                        getCurrentUserId(),
                        getMediaDownloadStatus(fileMessage))
                        .run { msgMessageMapper.map(this) }

                    val msgChannel = sbChannelMapper.map(channel)
                    // Makes sure the sent image is at the message's local path, starting a
                    // download only when it isn't there.
                    processMediaMessage(fileMessage, resultMsg)
                    notifyMessageAdded(msgChannel, resultMsg)
                    deleteOfflineMsg(message.attribute?.sendButtonClickTimeStamp ?: "")
                    lastSentMessage = fileMessage

                    return CallResult.Success(true)
                }
                else {
                    return CallResult.Error("Send message success but return fileMessage is null",
                        ErrorConst.CHAT_ERROR_UNKNOWN)
                }
            }
            else {
                if (exception is SendBirdException) {
                    val sbEx: SendBirdException  = exception
                    if (message.messageStatus == Message.SendStatus.NOT_SEND_WHEN_OFFLINE) {
                        cacheOfflineMessage(channelUrl, message)
                    }

                    log.e(TAG, "Send message fail " + sbEx.code + " " + sbEx.message)
                    return CallResult.Error("Send message fail", sbEx.code)
                }
                else {
                    return CallResult.Error("Send message fail FileNotFoundException",
                        ErrorConst.CHAT_ERROR_UNKNOWN)
                }
            }
        }
        // channel is null
        return CallResult.Error("Get channel message failed", ErrorConst.CHAT_ERROR_UNKNOWN)
    }


    /**
     * Same flow as sendImageMessage using preparePdfParams, but nothing is downloaded after
     * sending, and the result is reported as DOWNLOADED.
     */
    internal suspend fun sendPdfMessage(channelUrl: String, message: Message): CallResult<Boolean> {
        val channel = if (currentChannel?.url == channelUrl) {
            currentChannel
        }
        else {
            getSendbirdChannel(channelUrl)
        }

        // channel is not null
        channel?.let {
            val (fileMessage, exception) = suspendCoroutine<Pair<FileMessage?, Exception?>> { cont ->
                val params = preparePdfParams(message, cont)

                val socConnHandler = params?.let { msgParam ->
                    channel.sendFileMessage(msgParam) { pFileMessage, ex ->
                        cont.resume(Pair(pFileMessage, ex))
                    }
                }
                if (params != null && socConnHandler == null) {
                    cont.resume(Pair(null, null))
                }
            }

            if (exception == null) {
                if (fileMessage != null) {
                    val resultMsg = sbMessageMapper.map(fileMessage,
                        getCurrentUserId(),
                        getMediaDownloadStatus(fileMessage))
                        .run { msgMessageMapper.map(this).copy(mediaDownloadStatus = Message.DownloadStatus.DOWNLOADED) }
                    val msgChannel = sbChannelMapper.map(channel)

                    notifyMessageAdded(msgChannel, resultMsg)
                    deleteOfflineMsg(message.attribute?.sendButtonClickTimeStamp ?: "")
                    lastSentMessage = fileMessage

                    return CallResult.Success(true)
                }
                else {
                    return CallResult.Error("Send message success but return fileMessage is null",
                        ErrorConst.CHAT_ERROR_UNKNOWN)
                }
            }
            else {
                if (exception is SendBirdException) {
                    val sbEx: SendBirdException  = exception
                    if (message.messageStatus == Message.SendStatus.NOT_SEND_WHEN_OFFLINE) {
                        cacheOfflineMessage(channelUrl, message)
                    }

                    log.e(TAG, "Send message fail " + sbEx.code + " " + sbEx.message)
                    return CallResult.Error("Send message fail", sbEx.code)
                }
                else {
                    return CallResult.Error("Send message fail FileNotFoundException",
                        ErrorConst.CHAT_ERROR_UNKNOWN)
                }
            }
        }
        // channel is null
        return CallResult.Error("Get channel message failed", ErrorConst.CHAT_ERROR_UNKNOWN)
    }

    /**
     * The channel fetch only checks that channelUrl exists. The page itself is loaded from
     * currentChannelMsgListQuery, built by subscribeMessagesChanged. A missing channel gives
     * CHAT_CLIENT_NULL.
     */
    internal suspend fun fetchPagingMessages(
        channelUrl: String, count: Int,
    ): CallResult<List<Message>> {
        val channel = getSendbirdChannel(channelUrl)
        return if (channel != null) {
            getMessageBeforeOfChannel(count)
        }
        else {
            null
        } ?: CallResult.Error("Could not get sendbird channel",
            ErrorConst.CHAT_CLIENT_NULL)
    }

    /**
     * Enqueues a hidden DownloadManager download of the PDF into the external download folder
     * under its file name. It is recorded under the current channel url, and checkDownloadStatus
     * reports the outcome later. Nothing happens when mediaUrl is null or empty.
     */
    internal fun downloadMediaAsPdf(message: Message) {
        val mediaUrl = message.mediaUrl
        if (mediaUrl != null && mediaUrl.isNotEmpty()) {
            val downloadLocation = fileHelper.createExternalDownloadFile(message.mediaFileName ?: "")
            val request = DownloadManager.Request(Uri.parse(mediaUrl))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationUri(Uri.fromFile(downloadLocation))
                .setTitle(downloadLocation.name)

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = manager.enqueue(request)

            addToDownloadingList(currentChannelUrl(),
                message,
                downloadLocation.absolutePath,
                downloadId)
        }
    }

    /**
     * Handles a DownloadManager id: ids not in the tracking list are ignored. For an image,
     * success notifies message listeners with DOWNLOADED only while the image's channel is still
     * current, and failure is only logged. For a PDF, success or failure goes to download
     * listeners. Other statuses and media types notify nobody, but the cursor is closed and the
     * entry removed in every case.
     */
    internal fun checkDownloadStatus(downloadId: Long) {
        val downloadingMessage = synchronized(downloadingMediaMessages) { downloadingMediaMessages.firstOrNull { it.downloadId == downloadId } }
        if (downloadingMessage != null) {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = manager.query(query)

            when (downloadingMessage.message.mediaType) {
                Message.MediaType.IMAGE -> {
                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                if (downloadingMessage.channelUrl == currentChannel?.url) {
                                    // The url comparison above only matches when currentChannel
                                    // was non-null at that moment.
                                    val msgChannel = sbChannelMapper.map(currentChannel!!)
                                    notifyMessageAdded(msgChannel,
                                        downloadingMessage.message.copy(mediaDownloadStatus = Message.DownloadStatus.DOWNLOADED))
                                }
                            }
                            DownloadManager.STATUS_FAILED -> {
                                log.d(TAG, "Error downloading messenger image")
                            }
                        }
                    }
                }

                Message.MediaType.PDF -> {
                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                notifyDownloadMediaSuccess(downloadingMessage.message.messageSid,
                                    downloadingMessage.absoluteFilePath)
                            }
                            DownloadManager.STATUS_FAILED -> {
                                notifyDownloadMediaError(downloadingMessage.message.messageSid)
                            }
                        }
                    }
                }

                else -> {}
            }

            cursor.close()
            removeFromDownloadingList(downloadingMessage.message)
        }
    }

    /**
     * False when no channel is subscribed.
     */
    internal fun hasUnreadMessageInCurrentChannel() = (currentChannel?.unreadMessageCount ?: 0) > 0

    /**
     * Returns "" when no channel is subscribed; downloadMediaAsPdf records this value as the
     * download's channel.
     */
    internal fun currentChannelUrl(): String {
        return currentChannel?.url ?: ""
    }

    internal fun isCurrentChannelHidden(): Boolean {
        return currentChannel?.isHidden == true
    }

    /**
     * Looks up the message in the current channel; a non-numeric sid is looked up as 0. Returns
     * true when no member still has the message unread, and false when no channel is subscribed or
     * the message isn't found.
     */
    internal suspend fun checkCurrentChannelRead(message: Message): Boolean {
        if (currentChannel == null) return false

        var msgId = 0L
        try {
            msgId = message.messageSid.toLong()
        }
        catch (e: NumberFormatException) {
            // a non-numeric sid is looked up as message id 0
        }
        val msg = getMessageByMessageId(msgId, currentChannel!!)
        if (msg != null) {
            return (currentChannel?.getUnreadMemberCount(msg) ?: 0) <= 0
        }
        return false
    }

    /**
     * A hidden current channel gives an empty list without loading. Otherwise this loads count
     * messages from the subscribed query and maps them. SDK error 800120 is returned as "Network
     * not available" with code 0, and other errors keep their SDK code. With no query, the elvis
     * branch returns an error instead of suspending forever.
     */
    internal suspend fun getLastMessagesOfChannel(count: Int): CallResult<List<Message>> {
        if (currentChannel?.isHidden == true) {
            return CallResult.Success(emptyList())
        }
        return suspendCoroutine { cont ->
            currentChannelMsgListQuery?.load(count, REVERSE) { msgs, e ->
                if (e == null) {
                    if (msgs != null) {
                        cont.resume(CallResult.Success(processMessages(msgs)))
                    }
                    else {
                        log.d(TAG, "Get message before of channel empty")
                        cont.resume(CallResult.Success(emptyList()))
                    }
                }
                else {
                    log.e(TAG, "exception $e")
                    if (e.code == 800120) {
                        cont.resume(CallResult.Error("Network not available",
                            0))
                    }
                    else {
                        cont.resume(CallResult.Error("Get last message of channel fail", e.code))
                    }
                }
            } ?: cont.resume(CallResult.Error(message = "Messages is Null",
                httpCode = ErrorConst.CHAT_ERROR_UNKNOWN))
        }
    }

    /**
     * Compares against getCurrentUserId, so with no user logged in only an empty identity counts
     * as the current user.
     */
    private fun isNotCurrentUser(identity: String): Boolean = identity != getCurrentUserId()

    private fun notifyClientCreateSuccess() {
        synchronized(clientListeners) {
            for (listener in clientListeners) listener.onCreateClientSuccess()
        }
    }

    private fun notifyClientCreateFail() {
        synchronized(clientListeners) {
            for (listener in clientListeners) listener.onCreateClientFailed()
        }
    }

    /**
     * Called by the send paths, by received-message events and by image download completion, so
     * listeners see every message the same way.
     */
    internal fun notifyMessageAdded(channel: ch.pelnebex.pelnebex.domain.model.messenger.Channel,
                                   message: Message)
    {
        synchronized(messageListeners) {
            for (listener in messageListeners) { listener.onMessageAdded(channel, message) }
        }
    }

    private fun notifyChannelFrozen(channelUrl: String) {
        synchronized(channelListeners) {
            for (listener in channelListeners) listener.onChannelFrozen(channelUrl)
        }
    }

    private fun notifyChannelUnfrozen(channelUrl: String) {
        synchronized(channelListeners) {
            for (listener in channelListeners) listener.onChannelUnfrozen(channelUrl)
        }
    }

    /**
     * Registers the channel event handler only when the connection is OPEN. Messages, read
     * receipts and freeze changes are forwarded; delivery receipts are ignored.
     */
    private fun addChannelHandler() {
        if (isSendbirdConnected()) {
            SendBird.addChannelHandler(SENDBIRD_CHANNEL_EVENT_HANDLER_UNIQUE_ID, object : SendBird.ChannelHandler() {
                override fun onMessageReceived(baseChannel: BaseChannel?, message: BaseMessage?) {
                    processMessageReceived(baseChannel, message)
                }

                override fun onReadReceiptUpdated(groupChannel: GroupChannel?) {
                    processReadReceiptUpdated(groupChannel)
                }

                override fun onDeliveryReceiptUpdated(channel: GroupChannel?) {
                }

                override fun onChannelFrozen(channel: BaseChannel?) {
                    processChannelFrozen(channel)
                }

                override fun onChannelUnfrozen(channel: BaseChannel?) {
                    processChannelUnfrozen(channel)
                }
            })
        }
    }

    /**
     * Registers reconnect callbacks only when OPEN. Reconnect start and success do nothing;
     * failure is logged to both the local log and the log client.
     */
    private fun addConnectionHandler() {
        if (isSendbirdConnected()) {
            SendBird.addConnectionHandler(SENDBIRD_CONNECTION_EVENT_HANDLER_UNIQUE_ID, object : SendBird.ConnectionHandler {
                override fun onReconnectStarted() {
                }

                override fun onReconnectSucceeded() {
                }

                override fun onReconnectFailed() {
                    log.c(TAG,
                        "onReconnectFailed",
                        SBReconnectFailedException("onReconnectFailed"))
                    logClient.e(TAG, "Sendbird reconnect failed")
                }
            })
        }
    }

    /**
     * Maps the message before branching; only group channels are handled. A user message is
     * cached, then sent to listeners. A file message is cached, then reported as DOWNLOADING and
     * downloaded if it is an image, or reported as NOT_DOWNLOADED if it is a PDF. Other file types
     * are cached without a notification, and admin messages are ignored. Each message gets its own
     * IO coroutine, so caching stays off the SDK callback thread.
     */
    private fun processMessageReceived(baseChannel: BaseChannel?, message: BaseMessage?) {
        if (message == null) return
        val resultMsg = sbMessageMapper.map(message,
            getCurrentUserId(),
            getMediaDownloadStatus(message)).run { msgMessageMapper.map(this) }
        when (baseChannel) {
            is GroupChannel -> {
                when (message) {
                    is UserMessage -> {
                        log.d(TAG, "#onMessageAdded: $message")
                        CoroutineScope(Dispatchers.IO).launch {
                            val msgChannel = sbChannelMapper.map(baseChannel)
                            cacheNewMessage(message, resultMsg)
                            notifyMessageAdded(msgChannel, resultMsg)
                        }
                    }

                    is FileMessage -> {
                        log.d(TAG, "#onMessageAdded: $message")
                        CoroutineScope(Dispatchers.IO).launch {
                            val msgChannel = sbChannelMapper.map(baseChannel)
                            cacheNewMessage(message, resultMsg)
                            if (isImageMessage(message)) {
                                notifyMessageAdded(msgChannel, resultMsg.copy(mediaDownloadStatus = Message.DownloadStatus.DOWNLOADING))
                                processMediaMessage(message, resultMsg)
                            }
                            if (isPdfMessage(message)){
                                notifyMessageAdded(msgChannel, resultMsg.copy(mediaDownloadStatus = Message.DownloadStatus.NOT_DOWNLOADED))
                            }
                        }
                    }

                    is AdminMessage -> {
                    }
                }
            }
        }
    }

    /**
     * Acts only on the current channel. When no member still has lastSentMessage unread, listeners
     * get onMessageRead with status DOWNLOADED. Each later receipt for the same message reports it
     * again.
     */
    private fun processReadReceiptUpdated(groupChannel: GroupChannel?) {
        if (currentChannel != null && groupChannel != null && currentChannel?.url == groupChannel.url) {
            val lastMsg = lastSentMessage
            if (lastMsg != null && groupChannel.getUnreadMemberCount(lastMsg) <= 0) {
                val readedMessage = sbMessageMapper.map(lastMsg,
                    getCurrentUserId(),
                    getMediaDownloadStatus(lastMsg)).run {
                    msgMessageMapper.map(this).copy(mediaDownloadStatus = Message.DownloadStatus.DOWNLOADED)
                }
                synchronized(messageListeners) {
                    for (listener in messageListeners) { listener.onMessageRead(readedMessage) }
                }
            }
        }
    }

    /**
     * Freeze events for channels other than the current one are dropped.
     */
    private fun processChannelFrozen(channel: BaseChannel?) {
        if (currentChannel != null && channel != null && currentChannel?.url == channel.url) {
            notifyChannelFrozen(channel.url)
        }
    }

    /**
     * Unfreeze events for channels other than the current one are dropped.
     */
    private fun processChannelUnfrozen(channel: BaseChannel?) {
        if (currentChannel != null && channel != null && currentChannel?.url == channel.url) {
            notifyChannelUnfrozen(channel.url)
        }
    }

    /**
     * Exact MIME match: "image/png" is an image here, "image/gif" is not. The list is the same one
     * processMediaMessage uses.
     */
    private fun isImageMessage(message: FileMessage): Boolean =
        message.type == "image/jpeg" || message.type == "image/jpg" || message.type == "image/png"

    /**
     * Only the exact type "application/pdf" counts as a PDF.
     */
    private fun isPdfMessage(message: FileMessage ): Boolean =
        message.type == "application/pdf"

    private fun isCurrentUser(identity: String): Boolean = identity == getCurrentUserId()

    /**
     * Writes the unsent message to local storage on an IO coroutine and returns at once.
     */
    internal fun cacheOfflineMessage(channelUrl: String, message: Message) {
        CoroutineScope(Dispatchers.IO).launch {
            localSource.cacheOfflineMessage(channelUrl, message)
        }
    }

    /**
     * Adding the handlers works here because the SDK reports success once the connection is open,
     * and both add methods require OPEN. The continuation is resumed last, so the handlers are in
     * place before the caller goes on.
     */
    private fun connectToSendbirdSuccessHandling(cont: CancellableContinuation<CallResult<Any>>) {
        notifyClientCreateSuccess()
        saveCurrentUserMetadata()
        addChannelHandler()
        addConnectionHandler()

        // NB: Trigger notifications registration process
        SBMessagePNService.register()
        if (!cont.isCompleted) {
            cont.resume(CallResult.Success(Any()))
        }
    }

    /**
     * Client listeners hear about the failure even when the continuation has already completed.
     * The SDK error code is used when present, otherwise CHAT_CLIENT_NULL.
     */
    private fun connectToSendbirdErrorHandling(cont: CancellableContinuation<CallResult<Any>>,
                                               sbEx: SendBirdException?)
    {
        notifyClientCreateFail()
        if (!cont.isCompleted) {
            cont.resume(CallResult.Error("Couldn't create chat client",
                sbEx?.code ?: ErrorConst.CHAT_CLIENT_NULL))
        }
    }

    /**
     * Caches the metadata JSON that checkCurrentUserBlockedByAdmin reads when offline; failures
     * are logged and do not stop the connect flow.
     */
    private fun saveCurrentUserMetadata() {
        try {
            val metadataString =
                gson.toJson(SendBird.getCurrentUser()?.metaData ?: UserMetadataDto())
            localSource.saveCurrentUserMetadata(metadataString)
        }
        catch(ex: RuntimeException) {
            log.e(TAG, ex.toString(), ex)
        }
    }

    /**
     * True only when the state is neither OPEN nor CONNECTING, so a connection still being set up
     * counts as usable. Example: CLOSED gives true and CONNECTING gives false.
     */
    private fun isSendbirdNotConnected(): Boolean =
        (SendBird.getConnectionState() != SendBird.ConnectionState.OPEN &&
                SendBird.getConnectionState() != SendBird.ConnectionState.CONNECTING)

    /**
     * Only jpeg, jpg and png files are downloaded, using the file message's own channel url; any
     * other type is just logged.
     */
    private fun processMediaMessage(fileMessage: FileMessage, message: Message) {
        when (fileMessage.type) {
            "image/jpeg", "image/jpg", "image/png" -> {
                downloadMediaIfNecessary(fileMessage.channelUrl, message)
            }
            else -> {
                log.e(TAG, "Unhandled media type: ${fileMessage.type}")
            }
        }
    }

    /**
     * downloadMediaIfNecessary
     * 1. get file locally from path
     * 2. else get file locally from sender
     * 3. else download file from sendbird server
     */
    private fun downloadMediaIfNecessary(channelUrl: String, message: Message) {
        // A local copy, found either directly or after being renamed into place, means no download
        // is enqueued.
        if (isLocalExisted(channelUrl, message)) return

        // file on sendbird server
        downloadMediaAsImage(channelUrl, message)
    }

    /**
     * First looks for a file at mediaPath with the expected length. Then it looks for the file
     * stored for this session and channel, matched by the message's send-click timestamp. If that
     * one exists, it is renamed to mediaPath and the rename result is returned, so a failed rename
     * leads to a download.
     */
    private fun isLocalExisted(channelUrl: String, message: Message): Boolean {
        val attachment = message.mediaPath ?: ""

        // check media at the message's own path
        if (fileHelper.exists(attachment, message.mediaLength)) return true

        // check message is sent by others
        val senderMediaPath =
            localSource.mediaPathByClickTimeStamp(localSource.getCurrentSessionId(),
                channelUrl, message)

        if (fileHelper.exists(senderMediaPath, message.mediaLength)) {
            // local media path and sent by sender media path are different, so we use rename
            return fileHelper.renameFile(File(senderMediaPath), File(attachment))
        }

        return false
    }

    /**
     * Matches by messageSid; a message that isn't tracked is only logged.
     */
    private fun removeFromDownloadingList(message: Message) = synchronized(downloadingMediaMessages) {
        val downloadingMessage =
            downloadingMediaMessages.firstOrNull { it.message.messageSid == message.messageSid }
        if (downloadingMessage == null) {
            log.d(TAG, "Not exist in downloading list, message sid = ${message.messageSid}")
        }
        else {
            downloadingMediaMessages.remove(downloadingMessage)
        }
    }

    /**
     * Matches by messageSid, so a message already tracked keeps its first entry and a second
     * download id for it is not recorded.
     */
    private fun addToDownloadingList(channelUrl: String,
                                     message: Message,
                                     absoluteFilePath: String,
                                     downloadId: Long) = synchronized(downloadingMediaMessages) {
        val downloadingMessage =
            downloadingMediaMessages.firstOrNull { it.message.messageSid == message.messageSid }
        if (downloadingMessage != null) {
            log.d(TAG, "Already in downloading list, message sid = ${message.messageSid}")
        }
        else {
            downloadingMediaMessages += DownloadingMediaMessage(channelUrl,
                message,
                absoluteFilePath,
                downloadId)
        }
    }

    /**
     * Tells every download listener that the download for this message sid failed.
     */
    private fun notifyDownloadMediaError(messageSid: String) {
        synchronized(downloadListeners) {
            for (listener in downloadListeners) {
                listener.onDownloadError(messageSid)
            }
        }
    }

    /**
     * Passes the message sid and the downloaded file's absolute path to every download listener.
     */
    private fun notifyDownloadMediaSuccess(messageSid: String, mediaPath: String) {
        synchronized(downloadListeners) {
            for (listener in downloadListeners) {
                listener.onDownloadSuccess(messageSid, mediaPath)
            }
        }
    }

    /**
     * Only PDF file messages can be anything other than NOT_DOWNLOADED. A PDF that is being
     * tracked is DOWNLOADING. Otherwise it is DOWNLOADED only when a file with the same name
     * exists in the external download folder and its size equals the message size. Example: size
     * 52000 and a 52000-byte file give DOWNLOADED; a 51000-byte file gives NOT_DOWNLOADED.
     */
    internal fun getMediaDownloadStatus(message: BaseMessage): Message.DownloadStatus {
        return if (message is FileMessage) {
            if (message.type == "application/pdf") {
                // Report as downloading while a download is in progress
                if (isDownloadingMedia(message)) {
                    return Message.DownloadStatus.DOWNLOADING
                }

                // Whether pdf file exists at external download folder or if it matches with the original source size
                    return if (!fileHelper.existsAtExternalDownload(message.name)
                        || fileHelper.getFileSizeAtExternalDownload(message.name).toInt() != message.size) {
                        Message.DownloadStatus.NOT_DOWNLOADED
                    }
                    else {
                        Message.DownloadStatus.DOWNLOADED
                    }
            }

            return Message.DownloadStatus.NOT_DOWNLOADED
        }
        else {
            return Message.DownloadStatus.NOT_DOWNLOADED
        }
    }

    /**
     * Compares messageSid with the SDK message id written as a decimal string, so tracked entries
     * must use that form to match.
     */
    private fun isDownloadingMedia(message: BaseMessage): Boolean {
        return synchronized(downloadingMediaMessages) { downloadingMediaMessages.any { it.message.messageSid == message.messageId.toString() } }
    }

    /**
     * Deletes the cached offline copy without waiting; callers pass "" when the message has no
     * attribute.
     */
    internal fun deleteOfflineMsg(sendButtonClickTimeStamp: String) {
        GlobalScope.launch {
            localSource.deleteOfflineMsg(sendButtonClickTimeStamp)
        }
    }

    /**
     * Maps every message first, then starts an IO coroutine for each image file message to make
     * sure its file is local. The result keeps the input order and does not wait for those
     * downloads.
     */
    private fun processMessages(messages: List<BaseMessage>): List<Message> {
        val typedMessages = arrayListOf<Pair<BaseMessage, Message>>()
        for (msg in messages) {
            val sbMessage = sbMessageMapper.map(msg,
                getCurrentUserId(),
                getMediaDownloadStatus(msg))
            val resultMsg = msgMessageMapper.map(sbMessage)
            typedMessages += Pair(msg, resultMsg)
        }

        val result = arrayListOf<Message>()
        for ((baseMsg, msg) in typedMessages) {
            when (baseMsg) {
                is FileMessage -> {
                    if (isImageMessage(baseMsg)) {
                        CoroutineScope(Dispatchers.IO).launch {
                            processMediaMessage(baseMsg, msg)
                        }
                    }
                }
            }

            result += msg
        }

        return result
    }

    /**
     * Builds upload params from the file at mediaPath, with its name, size, MIME type, 100 and 200
     * pixel square thumbnails and the attribute as JSON data. The continuation is resumed only on
     * the catch path, and then null is returned so the caller sends nothing.
     */
    private fun prepareImgParams(message: Message, cont: Continuation<Pair<FileMessage?, Exception?>>): FileMessageParams? {
        val file: File
        try {
            file = File(message.mediaPath ?: "")
        }
        catch (ex: FileNotFoundException) {
            cont.resume(Pair(null, ex))
            return null
        }

        val thumbnailSizes = arrayListOf<FileMessage.ThumbnailSize>()
        thumbnailSizes.add(FileMessage.ThumbnailSize(100, 100))
        thumbnailSizes.add(FileMessage.ThumbnailSize(200, 200))
        val fileSizeValue : Long = file.length()
        // The size is sent in bytes. A length above Int.MAX_VALUE is sent as 0 rather than
        // wrapping to a wrong size.
        val fileSize : Int = if (fileSizeValue in Int.MIN_VALUE..Int.MAX_VALUE) {
            fileSizeValue.toInt()
        } else {
            0
        }

        log.e(TAG, "file size ${fileSizeValue}")

        return FileMessageParams()
            .setFile(file)
            .setFileName(message.mediaFileName)
            .setFileSize(fileSize)
            .setMimeType(message.mediaMimeType)
            .setThumbnailSizes(thumbnailSizes)
            .setData(gson.toJson(message.attribute))
            .apply {
                pushNotificationDeliveryOption = BaseMessageParams.PushNotificationDeliveryOption.DEFAULT
            }
    }

    /**
     * Builds the same params as prepareImgParams, thumbnails included; only the file-size log
     * level differs.
     */
    private fun preparePdfParams(message: Message, cont: Continuation<Pair<FileMessage?, Exception?>>): FileMessageParams? {
        val file: File
        try {
            file = File(message.mediaPath ?: "")
        }
        catch (ex: FileNotFoundException) {
            cont.resume(Pair(null, ex))
            return null
        }

        val thumbnailSizes = arrayListOf<FileMessage.ThumbnailSize>()
        thumbnailSizes.add(FileMessage.ThumbnailSize(100, 100))
        thumbnailSizes.add(FileMessage.ThumbnailSize(200, 200))
        val fileSizeValue: Long = file.length()
        // As in prepareImgParams, a length that doesn't fit in an Int is sent as 0.
        val fileSize: Int = if (fileSizeValue in Int.MIN_VALUE..Int.MAX_VALUE) {
            fileSizeValue.toInt()
        } else {
            0
        }

        log.d(TAG, "file size ${fileSizeValue}")

        return FileMessageParams()
            .setFile(file)
            .setFileName(message.mediaFileName)
            .setFileSize(fileSize)
            .setMimeType(message.mediaMimeType)
            .setThumbnailSizes(thumbnailSizes)
            .setData(gson.toJson(message.attribute))
            .apply {
                pushNotificationDeliveryOption = BaseMessageParams.PushNotificationDeliveryOption.DEFAULT
            }
    }

    /**
     * Downloads the image into the message's own mediaPath, so isLocalExisted finds it next time.
     * If the file location can't be made, nothing is enqueued or tracked.
     */
    private fun downloadMediaAsImage(channelUrl: String, message: Message) {
        val mediaUrl = message.mediaUrl

        val downloadLocation: File? = try {
            File(message.mediaPath ?: "")
        }
        catch (ex: FileNotFoundException) {
            log.e(TAG, ex.message, ex)
            null
        }
        catch (ex: SecurityException) {
            log.e(TAG, ex.message, ex)
            null
        }

        downloadLocation?.let { location ->
            val request = DownloadManager.Request(Uri.parse(mediaUrl))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationUri(Uri.fromFile(location))
                .setTitle(location.name)

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = manager.enqueue(request)

            addToDownloadingList(channelUrl,
                message,
                location.absolutePath,
                downloadId)
        }
    }

    /**
     * Stores the message under the current session and the message's channel, then lets the local
     * source update that channel's latest-message record.
     */
    private suspend fun cacheNewMessage(message: BaseMessage, msg: Message) {
        val sessionId = localSource.getCurrentSessionId()
        val channelUrl = message.channelUrl
        localSource.cacheMessage(sessionId, channelUrl, msg)
        localSource.cacheLatestMsgIfNeeded(sessionId, channelUrl, msg)
    }

    /**
     * Logs any SDK error and resumes with null when there is no channel. A found channel is
     * refreshed before it is returned, so member and unread data are current; the refresh's own
     * error is not checked.
     */
    private suspend fun getSendbirdChannel(channelUrl: String): GroupChannel? =
        suspendCoroutine { cont ->
            GroupChannel.getChannel(channelUrl) { channel, sbEx ->
                if (sbEx != null) {
                    log.e(TAG, sbEx.message)
                }
                if (channel == null) {
                    cont.resume(null)
                }
                else {
                    channel.refresh {
                        cont.resume(channel)
                    }
                }
            }
        }


    /**
     * Same loading as getLastMessagesOfChannel, without the hidden-channel check and without
     * special handling of error codes.
     */
    private suspend fun getMessageBeforeOfChannel(count: Int): CallResult<List<Message>> =
        suspendCoroutine { cont ->
            currentChannelMsgListQuery?.load(count, REVERSE) { msgs, e ->
                if (e == null) {
                    if (msgs != null) {
                        cont.resume(CallResult.Success(processMessages(msgs)))
                    }
                    else {
                        log.d(TAG, "Get message before of channel empty")
                        cont.resume(CallResult.Success(emptyList()))
                    }
                }
                else {
                    log.e(TAG, "exception $e")
                    cont.resume(CallResult.Error("Get message before of channel fail", e.code))
                }
            } ?: run {
                cont.resume(CallResult.Error(message = "Messages is Null",
                    httpCode = ErrorConst.CHAT_ERROR_UNKNOWN))
            }
        }

    /**
     * Same exact-id lookup as getMsgInCurrentChannelByMsgId, on the given channel; SDK errors give
     * null.
     */
    private suspend fun getMessageByMessageId(messageId: Long,
                                              groupChannel: GroupChannel): BaseMessage? =
        suspendCoroutine { cont ->
            val messageParams = MessageListParams()
            messageParams.isInclusive = true
            messageParams.previousResultSize = 0
            messageParams.nextResultSize = 0
            messageParams.isReverse = false

            groupChannel.getMessagesByMessageId(messageId,
                messageParams) { messages, _ -> cont.resume(messages?.firstOrNull()) }
        }
}
