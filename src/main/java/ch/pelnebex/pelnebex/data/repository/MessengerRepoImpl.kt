/*
 * Coordinates messaging for the app by combining three sources: a remote API, the Sendbird SDK
 * wrapper and a local cache. Most cache reads and writes are keyed by the session id held in the
 * local source. The Flow-returning readers first emit whatever the cache holds, marked with false.
 * They then fetch from Sendbird, enrich the data, write it to the cache and emit it marked with
 * true, or emit an Error instead. Channel enrichment splits each channel URL on "_" into a listing
 * id and two user ids, then attaches the listing and user details fetched for those ids. Sends
 * check connectivity first: online they go to Sendbird, offline the message is stored as unsent
 * and an Error is returned.
 */
package ch.pelnebex.pelnebex.data.repository

import android.net.Uri
import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.source.messenger.MessengerLocalSource
import ch.pelnebex.pelnebex.data.source.messenger.MessengerRemoteSource
import ch.pelnebex.pelnebex.data.source.messenger.MessengerSendbirdSource
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerChannelListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerClientListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerDownloadListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerMessageListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUserListener
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ErrorConst
import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Channels
import ch.pelnebex.pelnebex.domain.model.messenger.ListingInfo
import ch.pelnebex.pelnebex.domain.model.messenger.Member
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.Messages
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerToken
import ch.pelnebex.pelnebex.domain.model.messenger.MsgListing
import ch.pelnebex.pelnebex.domain.model.messenger.ReportReason
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBChannel
import ch.pelnebex.pelnebex.domain.model.messenger.sendbird.SBMember
import ch.pelnebex.pelnebex.domain.model.users.User
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.DevSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.MessengerRepository
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One instance is shared through injection, so the creating flag and every listener registration
 * made through it apply app-wide.
 */
@Singleton
class MessengerRepoImpl @Inject constructor(
    private val remoteSource: MessengerRemoteSource,
    private val localSource: MessengerLocalSource,
    private val sendbirdSource: MessengerSendbirdSource,
    private val accountManager: MemberAccountManager,
    private val contextHelper: ContextHelper,
    private val devSettingsRepo: DevSettingsRepo,
    private val buildTypeRepo: BuildTypeRepo,
    private val log: LogManager,
    private val datetimeHelper: DatetimeHelper
) : MessengerRepository {

    /**
     * Only created and logged by fetchDeeplinkChannel when a deeplink id has the old Twilio SID
     * length; it is never thrown.
     */
    class OldTwilioDeeplinkClickedEx(message: String) : Exception(message)

    /**
     * Nothing in this class changes this flag except setChatClientCreating, so it stays true until
     * a caller resets it.
     */
    private var isInitializingChatClient = false
    override fun isChatClientCreating(): Boolean = isInitializingChatClient

    override fun setChatClientCreating(isCreating: Boolean) {
        isInitializingChatClient = isCreating
    }

    override suspend fun createChatClient(accessToken: String): CallResult<*> {
        // Uses the account id as the Sendbird identity; with no account id, an empty string is
        // passed to connectToSendbird.
        val identity = accountManager.accountId()?.toString().orEmpty()
        return sendbirdSource.connectToSendbird(identity, accessToken)
    }

    override suspend fun createUserOnSendbird(): CallResult<SBMember> {
        return remoteSource.createUserOnSendbird()
    }

    override fun unsubscribeMessagesChanged(channelUrl: String) =
        sendbirdSource.unsubscribeMessagesChanged(channelUrl)

    override suspend fun subscribeMessagesChanged(
        channelUrl: String,
        listener: MessengerMessageListener
    ): Boolean =
        sendbirdSource.subscribeMessagesChanged(channelUrl, listener)

    override fun saveHasUnreadMessage(hasUnreadMessage: Boolean) {
        localSource.saveHasUnreadMessage(hasUnreadMessage)
    }

    override fun saveLastCloseLimitAlert(millis: Long) {
        localSource.saveLastCloseLimitAlert(millis)
    }

    override fun saveCurrentSessionId(sessionId: String) {
        localSource.saveCurrentSessionId(sessionId)
    }

    /**
     * Resets the stored metadata, unread flag, session id and limit-alert time before
     * disconnecting, so the next session does not inherit the previous user's values.
     */
    override fun shutdownMessengerClient() {
        localSource.saveCurrentUserMetadata("")
        localSource.saveHasUnreadMessage(false)
        localSource.saveCurrentSessionId("")
        localSource.saveLastCloseLimitAlert(0)
        sendbirdSource.disconnect()
    }

    override fun addMessengerClientListener(listener: MessengerClientListener) {
        sendbirdSource.addMessengerClientListener(listener)
    }

    override fun addMessengerChannelListener(listener: MessengerChannelListener) {
        sendbirdSource.addMessengerChannelListener(listener)
    }

    override fun addMessengerMessageListener(listener: MessengerMessageListener) {
        sendbirdSource.addMessengerMessageListener(listener)
    }

    override fun addMessengerDownloadListener(listener: MessengerDownloadListener) {
        sendbirdSource.addMessengerDownloadListener(listener)
    }

    override fun addMessengerUserListener(listener: MessengerUserListener) {
        sendbirdSource.addMessengerUserListener(listener)
    }

    override fun removeMessengerClientListener(listener: MessengerClientListener) {
        sendbirdSource.removeMessengerClientListener(listener)
    }

    override fun removeMessengerChannelListener(listener: MessengerChannelListener) {
        sendbirdSource.removeMessengerChannelListener(listener)
    }

    override fun removeMessengerMessageListener(listener: MessengerMessageListener) {
        sendbirdSource.removeMessengerMessageListener(listener)
    }

    override fun removeMessengerDownloadListener(listener: MessengerDownloadListener) {
        sendbirdSource.removeMessengerDownloadListener(listener)
    }

    override fun removeMessengerUserListener(listener: MessengerUserListener) {
        sendbirdSource.removeMessengerUserListener(listener)
    }

    override fun getCurrentUserId(): String {
        // Prefers the id known to Sendbird and falls back to the account id only when that is
        // empty; the result can still be empty when neither is available.
        return sendbirdSource.getCurrentUserId().ifEmpty {
            accountManager.accountId()?.toString().orEmpty()
        }
    }

    override fun getLastConsumedMessageIndex(): Long {
        return sendbirdSource.getLastConsumedMessageIndex()
    }

    override fun getLastCloseLimitAlert(): Long {
        return localSource.getLastCloseLimitAlert()
    }

    override fun getCurrentSessionId(): String {
        return localSource.getCurrentSessionId()
    }

    override fun isChatClientAvailable(): Boolean {
        return sendbirdSource.isSendbirdConnected()
    }

    override fun isHasUnreadMessage(): Boolean {
        return localSource.hasUnreadMessage()
    }

    override fun getJobsTimeout(): Long {
        // The short timeout needs both a debug build and the developer setting; otherwise this
        // returns 60_000 rather than 1_000.
        val reduce = buildTypeRepo.isDebug() && devSettingsRepo.isReduceMsgGetChannelsTimeout()
        return if (reduce) GET_CHANNELS_TIMEOUT_TEST else GET_CHANNELS_TIMEOUT
    }

    override fun checkCurrentUserBlockedByAdmin() {
        // Connectivity is read here and passed down, so the Sendbird source decides using this
        // caller-side network state.
        val isNetworkConnected = contextHelper.isNetworkConnected()
        sendbirdSource.checkCurrentUserBlockedByAdmin(isNetworkConnected)
    }

    override fun initChatSDK() {
        sendbirdSource.initClient()
    }

    override fun createDate(): Date {
        return datetimeHelper.createDate()
    }

    override fun markCurrentChannelAsRead() {
        sendbirdSource.markCurrentChannelAsRead()
    }

    override fun hasUnreadMessageInCurrentChannel(): Boolean {
        return sendbirdSource.hasUnreadMessageInCurrentChannel()
    }

    override fun currentChannelUrl(): String {
        return sendbirdSource.currentChannelUrl()
    }

    override fun downloadPdf(message: Message) = sendbirdSource.downloadMediaAsPdf(message)

    override fun checkDownloadStatus(downloadId: Long) =
        sendbirdSource.checkDownloadStatus(downloadId)

    override fun reDownloadImage(channelUrl: String, message: Message) =
        sendbirdSource.reDownloadImage(channelUrl, message)

    override suspend fun createMessengerChannel(listingId: Int): CallResult<Channel> {
        return remoteSource.createMessengerChannel(listingId)
    }

    override suspend fun createMessengerChannelOnSB(listingId: Int): CallResult<SBChannel> {
        return remoteSource.createMessengerChannelOnSB(listingId)
    }

    override suspend fun getMessengerSBToken(): CallResult<SBMember> {
        val result = remoteSource.getMessengerSBToken()
        // A 403 from the token endpoint is treated as an admin block and listeners are notified,
        // but the Error is still returned unchanged to the caller.
        if (result is CallResult.Error && result.httpCode == 403) {
            sendbirdSource.notifyCurrentUserBlockedByAdmin()
        }
        return result
    }

    override suspend fun issueMessengerSBToken(): CallResult<SBMember> {
        val result = remoteSource.issueMessengerSBToken()
        // Uses the same 403 handling as getMessengerSBToken, so either token path can raise the
        // blocked-by-admin notification.
        if (result is CallResult.Error && result.httpCode == 403) {
            sendbirdSource.notifyCurrentUserBlockedByAdmin()
        }
        return result
    }

    override suspend fun setLastConsumedMessageIndex(
        channelUrl: String,
        consumeMessageIndex: Long
    ) {
        // Only the cached channel is updated, and only if the new index is higher (see
        // cacheLastConsumedMessageIndex); nothing is sent to Sendbird here.
        cacheLastConsumedMessageIndex(channelUrl, consumeMessageIndex)
    }

    override suspend fun sendTextMessage(channelUrl: String, message: Message): CallResult<Boolean> {
        // When offline, processCacheOfflineMsg stores the message and returns Error, so callers
        // see a failure even though the message was queued.
        return if (contextHelper.isNetworkConnected()) {
            sendbirdSource.sendTextMessage(channelUrl, message)
        } else {
            processCacheOfflineMsg(channelUrl, message)
        }
    }

    override suspend fun sendImageMessage(channelUrl: String, message: Message): CallResult<Boolean> {
        // The image is copied into the session cache before the network check, so both the online
        // send and the offline queue refer to the local file path and its file URI.
        val localPath = cacheImageFile(channelUrl, message)
        val localUri = Uri.fromFile(File(localPath))
        val localMessage = message.copy(
            mediaPath = localPath,
            mediaUriStr = localUri.toString()
        )
        return if (contextHelper.isNetworkConnected()) {
            sendbirdSource.sendImageMessage(channelUrl, localMessage)
        } else {
            processCacheOfflineMsg(channelUrl, localMessage)
        }
    }

    override suspend fun sendPdfMessage(channelUrl: String, message: Message): CallResult<Boolean> {
        // As with images, the PDF is cached locally first; unlike images, no session id or channel
        // is passed to build its path.
        val localPdfPath = cachePdfFile(message)
        val localPdfUri = Uri.fromFile(File(localPdfPath))
        val localMessage = message.copy(
            mediaUriStr = localPdfUri.toString(),
            mediaPath = localPdfPath
        )
        return if (contextHelper.isNetworkConnected()) {
            sendbirdSource.sendPdfMessage(channelUrl, localMessage)
        } else {
            processCacheOfflineMsg(channelUrl, localMessage)
        }
    }

    override suspend fun reportConversation(channelUrl: String, reasonId: String, reasonNote: String): CallResult<*> {
        return remoteSource.reportConversationOnSendbird(channelUrl, reasonId, reasonNote)
    }

    override suspend fun blockUser(userId: Int, channelUrl: String, reasonId: String, reasonNote: String): CallResult<Boolean> =
        remoteSource.blockUserOnSendbird(userId, channelUrl, reasonId, reasonNote)

    override suspend fun unBlockUser(userId: Int, channelUrl: String): CallResult<Boolean> =
        remoteSource.unblockUserOnSendbird(userId, channelUrl)

    override suspend fun deleteChannel(channelUrl: String): CallResult<Boolean> {
        // When offline, no server call is made and an Error with code 0 is produced.
        val result = if (contextHelper.isNetworkConnected()) {
            remoteSource.hideChannel(channelUrl)
        } else {
            CallResult.Error("Network not available", 0)
        }
        // Any non-Success result is returned before local state is touched, so a failed hide
        // leaves the channel and its messages in the cache.
        if (result !is CallResult.Success) {
            return result
        }
        // Listeners are told only after the server hid the channel; then the channel and all of
        // its cached messages are removed locally.
        sendbirdSource.notifyChannelRemoved(channelUrl)
        localSource.deleteChannel(channelUrl)
        localSource.deleteMessagesInChannel(channelUrl)
        return result
    }

    override suspend fun cleanup() {
        localSource.cleanup()
    }

    override suspend fun cleanupAll() {
        localSource.cleanupAll()
    }

    override suspend fun getAccessToken(): CallResult<MessengerToken> {
        return remoteSource.getAccessToken()
    }

    override suspend fun getAccessTokenForce(): CallResult<MessengerToken> {
        return remoteSource.forceGetAccessToken()
    }

    /**
     * A collector can receive a cached Success followed by an Error if the fetch fails, so UI code
     * must not treat the cached emission as final.
     */
    override suspend fun getUserChannels(count: Int): Flow<CallResult<Channels>> = flow {
        val cachedChannels = getCachedChannels()
        if (cachedChannels.isNotEmpty()) {
            emit(CallResult.Success(Channels(false, cachedChannels)))
        }
        val apiResult = fetchChannels()
        if (apiResult !is CallResult.Success) {
            if (apiResult is CallResult.Error) {
                emit(CallResult.Error(apiResult.message, apiResult.httpCode))
            }
            return@flow
        }
        var newChannels = apiResult.data
        // Runs before caching so that a locally advanced read index is not overwritten by a lower
        // value from Sendbird.
        newChannels = updateLastConMsgIndexIfNecessary(newChannels)
        cacheChannels(newChannels)

        // Runs after cacheChannels and changes the channel objects in place; channels with a blank
        // latest message show the newest offline message instead, if there is one.
        newChannels.forEach { ch: Channel ->
            // without a latest message, fall back to the latest offline message
            if (ch.latestMessage?.message.isNullOrBlank()) {
                localSource.getLastOfflineMessages(ch.channelUrl, 1).firstOrNull()?.let {
                    ch.latestMessage = it
                }
            }
        }

        emit(CallResult.Success(Channels(true, newChannels)))
    }

    /**
     * The cached emission is the whole cached list from getCachedChannels, not just one page;
     * fetched pages get index merging and caching but no offline latest-message fallback.
     */
    override suspend fun getUserNextPageChannels(lastMessageTime: Long, count: Int): Flow<CallResult<Channels>> =
        flow {
            val cachedChannels = getCachedChannels()
            if (cachedChannels.isNotEmpty()) {
                emit(CallResult.Success(Channels(false, cachedChannels)))
            }
            val apiResult = fetchNextPageChannels()
            if (apiResult !is CallResult.Success) {
                if (apiResult is CallResult.Error) {
                    emit(CallResult.Error(apiResult.message, apiResult.httpCode))
                }
                return@flow
            }
            var newChannels = apiResult.data
            newChannels = updateLastConMsgIndexIfNecessary(newChannels)
            cacheChannels(newChannels)
            emit(CallResult.Success(Channels(true, newChannels)))
        }

    override suspend fun getUserCachedChannels(): CallResult<Channels> {
        val cachedChannels = getCachedChannels()
        // Both branches return Success, so an empty cache yields an empty list and never an Error.
        return if (cachedChannels.isNotEmpty()) {
            CallResult.Success(Channels(false, cachedChannels))
        } else {
            CallResult.Success(Channels(false, mutableListOf()))
        }
    }

    /**
     * The cached channel is emitted only if Sendbird reports the current user as a member;
     * otherwise the first emission comes from the network.
     */
    override suspend fun getChannelByChannelUrl(channelUrl: String): Flow<CallResult<Channels>> = flow {
        val cachedChannel = getCachedChannelByChannelUrl(channelUrl)
        // need to check if user is member for this channel or not at the first time
        if (cachedChannel != null &&
            sendbirdSource.isMyselfMemberOfChannel(cachedChannel)
        ) {
            emit(CallResult.Success(Channels(false, listOf(cachedChannel))))
        }
        val apiResult = fetchChannelByChannelUrl(channelUrl)
        if (apiResult !is CallResult.Success) {
            if (apiResult is CallResult.Error) {
                emit(CallResult.Error(apiResult.message, apiResult.httpCode))
            }
            return@flow
        }
        val newChannel = apiResult.data

        // merge info
        val cachedChannel2 = getCachedChannelByChannelUrl(channelUrl)
        val mergedChannel = if (cachedChannel2 != null) mergeChannel(cachedChannel2, newChannel) else newChannel

        // The merged channel is cached even when the user turns out not to be a member; the
        // membership check below only decides what is emitted.
        localSource.cacheChannel(getCurrentSessionId(), mergedChannel)

        // Membership is checked on the freshly fetched channel, and a non-member gets an Error
        // with CHAT_ERROR_UNKNOWN after any cached Success.
        if (sendbirdSource.isMyselfMemberOfChannel(newChannel)) {
            emit(CallResult.Success(Channels(true, listOf(mergedChannel))))
        } else {
            emit(CallResult.Error("User is not member of Channel", ErrorConst.CHAT_ERROR_UNKNOWN))
        }
    }

    /**
     * A cache hit returns at once with no network call, so a cached channel is never refreshed by
     * this method.
     */
    override suspend fun getChannelByListingId(listingId: String): CallResult<Channel> {
        val cachedChannel = getCachedChannelByListingId(listingId)
        if (cachedChannel != null) {
            return CallResult.Success(cachedChannel)
        } else {
            val apiResult = remoteSource.getChannelByListingId(listingId)
            if (apiResult !is CallResult.Success) {
                return apiResult
            }
            // merge users
            var newChannel = apiResult.data
            // The cache was empty just before the fetch, so this merge applies only if another
            // call cached the channel while this one was running.
            val cachedChannel2 = getCachedChannelByListingId(listingId)
            if (cachedChannel2 != null) newChannel = mergeChannel(cachedChannel2, newChannel)

            localSource.cacheChannel(getCurrentSessionId(), newChannel)

            return CallResult.Success(newChannel)
        }
    }

    /**
     * Emits cached messages first (unless the current channel is hidden), then the fetched last
     * messages after they are cached.
     */
    override suspend fun getLastMessages(channelUrl: String, count: Int): Flow<CallResult<Messages>> =
        flow {
            // Do NOT read cache if the current channel is hidden
            val cachedMessages: List<Message> = if (sendbirdSource.isCurrentChannelHidden()) {
                emptyList()
            } else {
                getLastCachedMessages(channelUrl, count)
            }
            log.d(TAG, "#getLastMessages: cached = ${cachedMessages.map { it.message.toString() }}")
            if (cachedMessages.isNotEmpty()) {
                emit(CallResult.Success(Messages(false, cachedMessages)))
            }
            // Only count is passed to the fetch; the Sendbird source decides which channel's
            // messages it reads.
            val apiResult = fetchLastMessages(count)
            if (apiResult !is CallResult.Success) {
                if (apiResult is CallResult.Error) {
                    log.e(TAG, "#getLastMessages: $apiResult")
                    emit(CallResult.Error(apiResult.message, apiResult.httpCode))
                }
                return@flow
            }
            val messages = apiResult.data.toMutableList()

            // if the channel messages are read, set "seen" to all msgs
            if (isChannelMsgRead(channelUrl)) {
                for (idx in messages.indices) {
                    messages[idx] = messages[idx].copy(messageStatus = Message.SendStatus.SEEN)
                }
            }

            log.d(TAG, "#getLastMessages: fetch  = ${messages.map { it.message.toString() }}")
            // The SEEN status set above is what gets cached, so later cache reads also show these
            // messages as seen.
            cacheMessages(channelUrl, messages)
            emit(CallResult.Success(Messages(true, messages)))
        }

    override suspend fun getLastCachedMessages(channelUrl: String, count: Int): MutableList<Message> {
        return localSource.getLastCachedMessages(channelUrl, count).toMutableList()
    }

    override suspend fun getLastOfflineMessages(channelUrl: String, count: Int): MutableList<Message> {
        return localSource.getLastOfflineMessages(channelUrl, count).toMutableList()
    }

    /**
     * Cached and offline messages are combined and sorted ascending by send-click timestamp, after
     * the current user id is removed from its start. For example, with id "u1",
     * "u1500" sorts as 500. A blank or unparseable timestamp sorts as 0.
     */
    override suspend fun getLastCachedAndOfflineMsgs(channelUrl: String, count: Int): List<Message> {
        val cachedMessages = localSource.getLastCachedMessages(channelUrl, count).toMutableList()
        val offlineMessages = localSource.getLastOfflineMessages(channelUrl, count).toMutableList()
        // The id is read once, so every comparison strips the same prefix.
        val id = getCurrentUserId()
        // Offline messages are appended after cached ones; since sortWith is stable, on equal
        // times the cached message stays ahead of the offline one.
        cachedMessages.addAll(offlineMessages)
        cachedMessages.sortWith { message1: Message, message2: Message ->
            val sentDate1 = message1.attribute?.sendButtonClickTimeStamp?.removePrefix(id).orEmpty()
            val sentDate2 = message2.attribute?.sendButtonClickTimeStamp?.removePrefix(id).orEmpty()
            var time1: Long = 0
            var time2: Long = 0
            if (!sentDate1.isBlank()) time1 = sentDate1.toLongOrNull() ?: 0
            if (!sentDate2.isBlank()) time2 = sentDate2.toLongOrNull() ?: 0
            if (time1 > time2) {
                1
            } else if (time1 == time2) {
                0
            } else {
                -1
            }
        }
        // This keeps the last count entries of the ascending order. Each source was already
        // limited to count, so at most 2 × count messages reach the sort.
        val draftLimit = cachedMessages.takeLast(count)
        return draftLimit
    }

    /**
     * Cached messages are emitted first, then the fetched page is marked and cached as in
     * getLastMessages.
     */
    override suspend fun getMessageBefore(channelUrl: String, beforeIdx: Long, count: Int)
        : Flow<CallResult<Messages>> = flow {
        // beforeIdx only bounds the cached read; the network page is chosen by the Sendbird source
        // from channelUrl and count.
        val cachedMessages = getCachedBeforeMessages(channelUrl, beforeIdx, count)
        log.d(TAG, "#getMessageBefore: cached = ${cachedMessages.map { it.message.toString() }}")
        if (cachedMessages.isNotEmpty()) {
            emit(CallResult.Success(Messages(false, cachedMessages)))
        }
        val apiResult = fetchBeforeMessages(channelUrl, count)
        if (apiResult !is CallResult.Success) {
            if (apiResult is CallResult.Error) {
                log.e(TAG, "#getMessageBefore: $apiResult")
                emit(CallResult.Error(apiResult.message, apiResult.httpCode))
            }
            return@flow
        }
        val messages = apiResult.data.toMutableList()

        // if the channel messages are read, set "seen" to all msgs
        if (isChannelMsgRead(channelUrl)) {
            for (idx in messages.indices) {
                messages[idx] = messages[idx].copy(messageStatus = Message.SendStatus.SEEN)
            }
        }

        log.d(TAG, "#getMessageBefore: fetch  = ${messages.map { it.message.toString() }}")
        cacheMessages(channelUrl, messages)
        emit(CallResult.Success(Messages(true, messages)))
    }

    override suspend fun getBlockReasons(lng: String): CallResult<List<BlockReason>> {
        // Reasons are cached per language, and an empty cached list counts as a miss, so the
        // remote call is made again.
        val cachedReasons = localSource.getCachedBlockReasons(lng)
        if (!cachedReasons.isNullOrEmpty()) return CallResult.Success(cachedReasons)

        // The remote call takes no language, and its Success is stored under lng; an Error is
        // returned without being cached, so the next call retries.
        val apiResult = remoteSource.getBlockReasons()
        if (apiResult is CallResult.Success) {
            localSource.cacheBlockReasons(lng, apiResult.data)
        }
        return apiResult
    }

    override suspend fun getReportReasons(lng: String) : CallResult<List<ReportReason>> {
        // Fetched from the remote source on every call, with no cache step.
        return remoteSource.getReportReasonsOnSendbird()
    }

    override suspend fun isChannelAvailable(channelUrl: String): Boolean {
        // Offline gives false without asking Sendbird, so false can mean either an unavailable
        // channel or no network.
        return if (contextHelper.isNetworkConnected()) {
            sendbirdSource.isChannelAvailable(channelUrl)
        } else {
            false
        }
    }

    override suspend fun getOfflineMessages(channelUrl: String): MutableList<Message> {
        return localSource.getOfflineMessages(channelUrl).toMutableList()
    }

    override suspend fun deleteOfflineMessages(channelUrl: String) {
        localSource.deleteOfflineMsgsByChannelUrl(channelUrl)
    }

    override suspend fun isOtherUserReadTheMessage(messageId: String): Boolean {
        return sendbirdSource.isOtherUserReadTheMessage(messageId)
    }

    override suspend fun isChannelMsgRead(channelUrl: String): Boolean {
        return sendbirdSource.isChannelMsgRead(channelUrl)
    }

    override suspend fun checkCurrentChannelRead(message: Message) : Boolean {
        return sendbirdSource.checkCurrentChannelRead(message)
    }

    /**
     * Listings are fetched before users, and the first Error is returned at once, so a listing
     * failure means no user request is made.
     */
    override suspend fun getSBFullInfoChannel(pureChannel: Channel): CallResult<Channel> {
        val listingsCallResult = getListingsInfo(listOf(pureChannel))
        if (listingsCallResult is CallResult.Error) return listingsCallResult
        val usersCallResult = getUsersInfo(listOf(pureChannel))
        if (usersCallResult is CallResult.Error) return usersCallResult
        // Both Error cases have returned above, so the casts here only ever see Success values.
        val listings = (listingsCallResult as CallResult.Success).data
        val sbUsers = (usersCallResult as CallResult.Success).data
        val channel = listOf(pureChannel)
        val channels = channel.map {
            mergeChannelListingInfo(it, listings)
        }.map {
            mergeChannelUserInfo(it, sbUsers)
        }
        return CallResult.Success(channels.first())
    }

    override suspend fun fetchDeeplinkChannel(channelUrl: String): CallResult<Channel> {
        // A Twilio-length id is only logged; the lookup below still runs and usually finds no
        // match.
        if (channelUrl.length == TWILIO_CHANNEL_SID_LENGTH) {
            val e = OldTwilioDeeplinkClickedEx("Old Twilio Deeplink")
            log.e(TAG, e.message.orEmpty(), e)
        }
        // Looks for a channel whose channelUrl equals the deeplink id, then for one whose
        // externalSid does; a match is enriched, no match gives CHAT_ERROR_UNKNOWN, and a fetch
        // Error is passed through.
        return when (val result = sendbirdSource.fetchLatestChannels()) {
            is CallResult.Success -> {
                val list = result.data
                val channel: Channel? = list.firstOrNull { channel ->
                    channel.channelUrl == channelUrl
                } ?: list.firstOrNull { channel ->
                    channel.externalSid == channelUrl
                }
                channel?.let {
                    getSBFullInfoChannel(channel)
                } ?: let {
                    CallResult.Error("No channel match the sid in deeplink", ErrorConst.CHAT_ERROR_UNKNOWN)
                }
            }
            is CallResult.Error -> {
                result
            }
        }
    }

    /**
     * With a null channel or message nothing is stored, yet the same Error is returned. Stored
     * copies get NOT_SEND_WHEN_OFFLINE and index 0, and the send methods return this Error
     * directly.
     */
    override suspend fun processCacheOfflineMsg(channelUrl: String?, message: Message?): CallResult<Boolean> {
        if (channelUrl != null && message != null) {
            val notSendMsg = message.copy(
                messageStatus = Message.SendStatus.NOT_SEND_WHEN_OFFLINE,
                messageIndex = 0L
            )
            cacheOfflineMessage(channelUrl, notSendMsg)
        }

        return CallResult.Error("Network not available", 0)
    }

    /**
     * For each fetched channel, keeps the cached read index of the current user when it is higher.
     * Any missing cached channel or member, or the lack of another member, makes first throw, and
     * that channel is left as fetched.
     */
    private suspend fun updateLastConMsgIndexIfNecessary(updatedChannels: List<Channel>): List<Channel> {
        val userId = getCurrentUserId()
        val oldChannels = localSource.getCachedChannels(getCurrentSessionId())

        for (channel in updatedChannels) {
            try {
                val oldChannel = oldChannels.first { it.channelUrl == channel.channelUrl }
                val oldMe = oldChannel.members.first { it.identity == userId }
                val oldIndex = oldMe.lastConsumedMessageIndex ?: 0L

                val newMe = channel.members.first { it.identity == userId }
                val newYou = channel.members.first { it.identity != userId }
                val newIndex = newMe.lastConsumedMessageIndex ?: 0L

                // Example: cached index 12, fetched index 9 gives 12. The members list then
                // becomes exactly the current user plus the first other member, and the channel is
                // changed in place.
                if (oldIndex > newIndex) {
                    for (member in channel.members) {
                        if (member.identity == userId) {
                            channel.members = listOf(
                                newMe.copy(lastConsumedMessageIndex = oldIndex),
                                newYou
                            )
                        }
                    }
                }
            } catch (e: NoSuchElementException) {
                // no matching cached channel or member, so do nothing
            }
        }

        return updatedChannels
    }

    /// cache channel list to local storage
    private suspend fun cacheChannels(channels: List<Channel>) {
        localSource.cacheChannels(getCurrentSessionId(), channels)
    }

    /// cache a message list of the channel
    private suspend fun cacheMessages(channelUrl: String, messages: MutableList<Message>) {
        // Both writes use the same session id; cacheLatestMsgIfNeeded receives the same list, so
        // it can update the channel's latest-message entry.
        val sessionId = getCurrentSessionId()
        localSource.cacheMessages(sessionId, channelUrl, messages)
        localSource.cacheLatestMsgIfNeeded(sessionId, channelUrl, messages)
    }

    private suspend fun cacheOfflineMessage(channelUrl: String, message: Message) {
        localSource.cacheOfflineMessage(channelUrl, message)
    }

    /**
     * Raises the cached index only. A null cached index counts as -1, so any index of 0 or more is
     * stored. Example: cached 5 with new 3 changes nothing; new 7 stores 7. The member is changed
     * in place and the channel written back.
     */
    private suspend fun cacheLastConsumedMessageIndex(
        channelUrl: String,
        consumeMessageIndex: Long
    ) {
        val cachedChannel = getCachedChannelByChannelUrl(channelUrl)
        cachedChannel?.let { channel ->
            val myself =
                channel.members.firstOrNull { member -> member.identity == getCurrentUserId() }
            myself?.let { me ->
                val lastConsumedMessageIndex = me.lastConsumedMessageIndex ?: -1L
                if (lastConsumedMessageIndex < consumeMessageIndex) {
                    me.lastConsumedMessageIndex = consumeMessageIndex
                    localSource.cacheChannel(getCurrentSessionId(), channel)
                }
            }
        }
    }

    private suspend fun fetchChannelByChannelUrl(channelUrl: String): CallResult<Channel> {
        // The channel comes from Sendbird's send-readiness check; only on Success is it enriched
        // with listing and user info, otherwise the Error is returned.
        return when (val result = sendbirdSource.getChannelAndCheckReadyToSend(channelUrl)) {
            is CallResult.Success -> {
                val channel = result.data
                // get full info like participants, listingIds and so on
                getSBFullInfoChannel(channel)
            }

            is CallResult.Error -> {
                result
            }
        }
    }

    private suspend fun fetchChannels(): CallResult<List<Channel>> {
        // A retrieval Error is returned as is; a Success list is enriched as a whole, so one
        // failed listing or user request fails the whole list.
        return when (val retrieve = sendbirdSource.retrieveChannelList()) {
            is CallResult.Success -> {
                val list = retrieve.data
                getSBFullInfoChannels(list)
            }

            is CallResult.Error -> retrieve
        }
    }

    private suspend fun fetchNextPageChannels(): CallResult<List<Channel>> {
        // Paging state is kept in the Sendbird source; this only enriches the page it returns or
        // passes its Error through.
        return when (val nextPage = sendbirdSource.fetchNextPageChannels()) {
            is CallResult.Success -> {
                val list = nextPage.data
                getSBFullInfoChannels(list)
            }

            is CallResult.Error -> nextPage
        }
    }

    private suspend fun fetchLastMessages(count: Int): CallResult<List<Message>> {
        return sendbirdSource.getLastMessagesOfChannel(count)
    }

    private suspend fun fetchBeforeMessages(channelUrl: String, count: Int): CallResult<List<Message>> {
        return sendbirdSource.fetchPagingMessages(channelUrl, count)
    }

    private suspend fun getSBUsers(ids: List<Int>): CallResult<List<User>> {
        // An empty id list skips the remote call and succeeds with an empty list.
        if (ids.isEmpty()) return CallResult.Success(emptyList())
        return remoteSource.getSBUsersInternal(ids)
    }

    private suspend fun getCachedChannelByChannelUrl(channelUrl: String): Channel? {
        return localSource.getCachedChannelByChannelUrl(getCurrentSessionId(), channelUrl)
    }

    private suspend fun getCachedChannelByListingId(listingId: String): Channel? {
        return localSource.getCachedChannelByListingId(getCurrentSessionId(), listingId)
    }

    private suspend fun getCachedChannels(): MutableList<Channel> {
        return localSource.getCachedChannels(getCurrentSessionId()).toMutableList()
    }

    private suspend fun getCachedBeforeMessages(channelUrl: String, beforeIdx: Long, count: Int): MutableList<Message> {
        return localSource.getCachedBeforeMessages(channelUrl, beforeIdx, count).toMutableList()
    }

    /**
     * Enriches a whole list with one listing request and one user request instead of one per
     * channel; the first Error stops the process before any merge.
     */
    private suspend fun getSBFullInfoChannels(pureChannels: List<Channel>): CallResult<List<Channel>> {
        val listingsCallResult = getListingsInfo(pureChannels)
        if (listingsCallResult is CallResult.Error) return listingsCallResult
        val usersCallResult = getUsersInfo(pureChannels)
        if (usersCallResult is CallResult.Error) return usersCallResult
        val listings = (listingsCallResult as CallResult.Success).data
        val sbUsers = (usersCallResult as CallResult.Success).data
        val result = pureChannels.map {
            mergeChannelListingInfo(it, listings)
        }.map {
            mergeChannelUserInfo(it, sbUsers)
        }.filter {
            it.listing != null
        }
        return CallResult.Success(result)
    }

    private suspend fun getUsersInfo(channels: List<Channel>): CallResult<List<User>> {
        // Ids come from channel URLs, so the current user's own id is usually among them and is
        // removed before the request.
        val ids = mutableListOf<Int>().also { ids ->
            ids.addAll(distinctSBUserIds(channels))
        }
        try {
            // remove here removes the value, not an index; a non-numeric current user id is only
            // logged, and that id is then not removed.
            ids.remove(getCurrentUserId().toInt())
        } catch (e: NumberFormatException) {
            log.e(TAG, "Wrong current user id format", e)
        }
        return getSBUsers(ids)
    }

    private suspend fun getListingsInfo(channels: List<Channel>): CallResult<List<MsgListing>> {
        val listingIds = distinctListingIds(channels)
        return getListings(listingIds)
    }

    private suspend fun getListings(listingIds: List<Int>): CallResult<List<MsgListing>> {
        // An empty id list skips the remote call and succeeds with an empty list.
        if (listingIds.isNotEmpty()) return remoteSource.getListings(listingIds)
        else return CallResult.Success(emptyList())
    }

    /**
     * The fetched channel wins for users (unless it has none) and for listing (unless null). Each
     * member's read index becomes the higher of fetched and cached, with a missing value counting
     * as -1. Example: fetched 4, cached 7 gives 7; both missing stores -1.
     */
    private fun mergeChannel(cachedChannel: Channel, newChannel: Channel): Channel {
        val cachedParticipantChannel = newChannel.users
        val listing = newChannel.listing ?: cachedChannel.listing

        val participants = if (cachedParticipantChannel.isEmpty()) {
            cachedChannel.users
        } else {
            cachedParticipantChannel
        }

        newChannel.members.forEach { swChannelMember: Member ->
            val sbLastConsumeIndex = swChannelMember.lastConsumedMessageIndex ?: -1L
            val cachedSbLastConsumeIndex = cachedChannel.members.firstOrNull {
                it.identity == swChannelMember.identity }?.lastConsumedMessageIndex ?: -1L
            swChannelMember.lastConsumedMessageIndex = max(sbLastConsumeIndex, cachedSbLastConsumeIndex)
        }
        val newMembers = newChannel.members
        return newChannel.copy(members = newMembers, users = participants, listing = listing)
    }

    private fun mergeChannelListingInfo(pureChannel: Channel, listings: List<MsgListing>): Channel {
        // Matches the listing by the id taken from the first URL part; with no match, every field
        // of ListingInfo falls back to 0 or an empty string.
        val listing = listings.firstOrNull { listing ->
            getListingIdFromChannelUrl(pureChannel.channelUrl) == listing.id
        }
        val listingInfo = ListingInfo(
            listing?.id ?: 0,
            listing?.title.orEmpty(),
            listing?.formattedPrice.orEmpty(),
            listing?.location?.city.orEmpty(),
            listing?.mainImageUrl.orEmpty(),
            0
        )
        return pureChannel.copy(listing = listingInfo)
    }

    private fun mergeChannelUserInfo(pureChannel: Channel, users: List<User>): Channel {
        // Example: URL "123_45_67" gives user1 45 and user2 67. Any other number of parts gives 0
        // for both, and users not returned by the server are dropped.
        val channelPart = pureChannel.channelUrl.split(SENDBIRD_CHANNEL_URL_TEXT_DELIMITERS)
        val user1 = if (channelPart.size == 3) getValueFromString(channelPart[1].trim()) else 0
        val user2 = if (channelPart.size == 3) getValueFromString(channelPart[2].trim()) else 0
        val user2Info = users.firstOrNull { user -> user.userId == user2 }
        val user1Info = users.firstOrNull { user -> user.userId == user1 }
        // The list puts user2 before user1, and either entry is omitted when no details were
        // found.
        return pureChannel.copy(
            users = listOfNotNull(user2Info, user1Info)
        )
    }

    private fun cacheImageFile(channelUrl: String, message: Message): String {
        return localSource.cacheImageFile(getCurrentSessionId(), channelUrl, message)
    }

    private fun cachePdfFile(message: Message): String {
        return localSource.cachePdfFile(message)
    }

    /**
     * Collects both user ids of each channel and removes duplicates. Example: "1_2_3" and "4_3_5"
     * give [2, 3, 5]; a malformed URL adds 0.
     */
    private fun distinctSBUserIds(channels: List<Channel>) =
        channels.map { channel ->
            val channelPart = channel.channelUrl.split(SENDBIRD_CHANNEL_URL_TEXT_DELIMITERS)
            val user1 = if (channelPart.size == 3) getValueFromString(channelPart[1].trim()) else 0
            val user2 = if (channelPart.size == 3) getValueFromString(channelPart[2].trim()) else 0
            listOf(user1, user2)
        }.flatten().distinct()

    private fun distinctListingIds(channels: List<Channel>) =
        channels.map { getListingIdFromChannelUrl(it.channelUrl) }.distinct()

    private fun getListingIdFromChannelUrl(channelUrl: String): Int {
        val channelPart = channelUrl.split(SENDBIRD_CHANNEL_URL_TEXT_DELIMITERS)
        // The first of exactly three parts is the listing id; any other shape gives 0.
        return if (channelPart.size == 3) getValueFromString(channelPart[0].trim()) else 0
    }

    /**
     * A blank string gives 0; a non-numeric string is logged and also gives 0, so callers never
     * see an exception.
     */
    private fun getValueFromString(stringId: String): Int = if (stringId.isNotBlank()) {
        try {
            stringId.toInt()
        } catch (e: NumberFormatException) {
            log.e(TAG, "get listingId exception", e)
            0
        }
    } else {
        0
    }

    companion object {
        val TAG: String = MessengerRepoImpl::class.java.simpleName

        /**
         * getJobsTimeout returns one of these two values, the smaller one only for debug builds
         * with the developer setting on.
         */
        private const val GET_CHANNELS_TIMEOUT = 60_000L
        private const val GET_CHANNELS_TIMEOUT_TEST = 1_000L

        /**
         * A deeplink id of this length is treated as an old Twilio channel id and only logged.
         */
        private const val TWILIO_CHANNEL_SID_LENGTH = 34
        /**
         * Channel URLs are split on this character into listing id, first user id and second user
         * id.
         */
        private const val SENDBIRD_CHANNEL_URL_TEXT_DELIMITERS = "_"
    }
}
