/*
 * Gives the app's messenger screens one entry point over MessengerRepository, StaticsRepository,
 * LanguageRepo and the trm text manager, mostly by forwarding calls to the repository. It adds its
 * own logic in a few places: connecting the chat client with a session token, deciding when to
 * show the channel-limit alerts, turning channel-attribute change records into localized system
 * messages, and filtering and resending messages queued while offline. Flows from the repository
 * are either returned to the caller or collected here to update the stored unread flag or resend
 * offline messages. Chat client creation shares a "creating" flag in the repository so that
 * concurrent callers wait for one connection attempt.
 */
package ch.pelnebex.pelnebex.domain.interactor.messenger

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.LanguageEnum
import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.ChannelAttribute
import ch.pelnebex.pelnebex.domain.model.messenger.Channels
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.Messages
import ch.pelnebex.pelnebex.domain.model.messenger.ReportReason
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.MessengerRepository
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject

@Suppress("TooManyFunctions")
class MessengerUseCase @Inject constructor(
    private val trm: TextResourceManager,
    private val messengerRepo: MessengerRepository,
    private val staticsRepo: StaticsRepository,
    private val lngRepo: LanguageRepo,
    val log: LogManager
) {

    /**
     * HOUR_IN_MILIS is 3,600,000 ms and TEN_MINS_IN_MILIS is 600,000 ms; both are compared against
     * the time since the last limit alert was closed.
     */
    companion object {
        val TAG: String = MessengerUseCase::class.java.simpleName
        const val CHANNEL_PAGING_SIZE = 20
        const val MESSAGE_PAGING_SIZE = 20
        const val TWILIO_USER_IDENTITY_LENGTH = 7
        const val DIGIT_ONLY_REGEX = "[0-9]+"
        const val HOUR_IN_MILIS = 3600 * 1000 // An hour
        const val TEN_MINS_IN_MILIS = 10 * 60 * 1000 // 10 minutes
    }

    /**
     * These getters hit the repositories on every access rather than caching, so each read
     * reflects the current stored settings or session.
     */
    val mySelfIdentity: String get() = messengerRepo.getCurrentUserId()
    val lastConsumedMessageIndex: Long get() = messengerRepo.getLastConsumedMessageIndex()
    fun getCurrentSessionId(): String = messengerRepo.getCurrentSessionId()
    /**
     * Falls back to 0 when no messenger settings are stored, which makes
     * isAboutReachingMaxChannels return false.
     */
    val channelLimitInSetting: Int get() = staticsRepo.getMessengerSettings()?.channelLimit ?: 0
    private val absoluteLimitInSetting: Int
        get() = staticsRepo.getMessengerSettings()?.channelAbsoluteLimit ?: 0
    fun getJobsTimeout(): Long = messengerRepo.getJobsTimeout()
    fun isChatClientAvailable(): Boolean = messengerRepo.isChatClientAvailable()
    fun isChatClientCreating(): Boolean = messengerRepo.isChatClientCreating()
    val isHasUnreadMessage: Boolean get() = messengerRepo.isHasUnreadMessage()

    fun initChatSDK() {
        messengerRepo.initChatSDK()
    }

    /**
     * Builds the id from the user id and the current epoch millis, e.g. user 42 at 123456 ms gives
     * "42_123456", and persists it before returning it.
     */
    fun createSessionId(userId: Int): String {
        val sessionId = userId.toString().plus("_").plus(System.currentTimeMillis())
        messengerRepo.saveCurrentSessionId(sessionId)
        return sessionId
    }

    fun shutdownMessengerClient() {
        messengerRepo.shutdownMessengerClient()
    }

    fun unsubscribeMessagesChanged(channelUrl: String) {
        messengerRepo.unsubscribeMessagesChanged(channelUrl)
    }

    fun saveHasUnreadMessage(hasUnreadMessage: Boolean) {
        messengerRepo.saveHasUnreadMessage(hasUnreadMessage)
    }

    fun saveLastCloseLimitAlert(millis: Long) {
        messengerRepo.saveLastCloseLimitAlert(millis)
    }

    fun addMessengerClientListener(listener: MessengerClientListener) {
        messengerRepo.addMessengerClientListener(listener)
    }

    fun addMessengerChannelListener(listener: MessengerChannelListener) {
        messengerRepo.addMessengerChannelListener(listener)
    }

    fun addMessengerMessageListener(listener: MessengerMessageListener) {
        messengerRepo.addMessengerMessageListener(listener)
    }

    fun addMessengerDownloadListener(listener: MessengerDownloadListener) {
        messengerRepo.addMessengerDownloadListener(listener)
    }

    fun addMessengerUserListener(listener: MessengerUserListener) {
        messengerRepo.addMessengerUserListener(listener)
    }

    fun removeMessengerClientListener(listener: MessengerClientListener) {
        messengerRepo.removeMessengerClientListener(listener)
    }

    fun removeMessengerChannelListener(listener: MessengerChannelListener) {
        messengerRepo.removeMessengerChannelListener(listener)
    }

    fun removeMessengerMessageListener(listener: MessengerMessageListener) {
        messengerRepo.removeMessengerMessageListener(listener)
    }

    fun removeMessengerDownloadListener(listener: MessengerDownloadListener) {
        messengerRepo.removeMessengerDownloadListener(listener)
    }

    fun removeMessengerUserListener(listener: MessengerUserListener) {
        messengerRepo.removeMessengerUserListener(listener)
    }

    /**
     * True only when the channel count is at or above the soft limit but below the absolute limit
     * and no limit alert was closed in the last hour. Example: limit 20, absolute 25, 22 channels,
     * alert closed two hours ago gives 22 in 20..24, so true. An absolute limit not above the soft
     * limit is raised to equal it, which makes the range empty (20..19), so the warning never
     * shows and only isReachedMaximumChannels applies.
     */
    fun isAboutReachingMaxChannels(channelSize: Int): Boolean {
        val channelLimit = channelLimitInSetting
        var absoluteLimit = absoluteLimitInSetting
        if (channelLimit <= 0 || channelSize <= 0) {
            return false
        }
        if (absoluteLimit <= channelLimit) {
            absoluteLimit = channelLimit
        }
        val lastCloseLimitAlertDiff = System.currentTimeMillis() - messengerRepo.getLastCloseLimitAlert()
        if (lastCloseLimitAlertDiff < HOUR_IN_MILIS) {
            return false
        }
        return channelSize in channelLimit..(absoluteLimit - 1)
    }

    /**
     * Uses a shorter ten-minute quiet period than the warning; with 25 channels and an absolute
     * limit of 25, it returns true once ten minutes have passed since the alert was closed.
     */
    fun isReachedMaximumChannels(channelSize: Int): Boolean {
        val lastCloseLimitAlertDiff = System.currentTimeMillis() - messengerRepo.getLastCloseLimitAlert()
        if (lastCloseLimitAlertDiff < TEN_MINS_IN_MILIS) {
            return false
        }
        return channelSize >= absoluteLimitInSetting
    }

    /**
     * Keeps changes with fromDate <= datetime and, when toDate is given, datetime < toDate, so the
     * window is half-open. A null attribute object yields an empty list. Each change must carry a
     * non-null datetime or the filter throws.
     */
    fun getSystemMessages(currentChannelAttrs: ChannelAttribute?, fromDate: Date, toDate: Date? = null): List<Message> {
        val systemMessages = mutableListOf<Message>()
        var channelInfoChanges = currentChannelAttrs?.channelInfoChanges?.filter { fromDate <= it.datetime!! }
        if (toDate != null) {
            channelInfoChanges = channelInfoChanges?.filter { toDate > it.datetime!! }
        }
        channelInfoChanges.orEmpty().forEach { channelChange ->
            val sysMessage = getSysMsgFromChannelInfoChange(channelChange)
            if (sysMessage != null) {
                systemMessages.add(sysMessage)
            }
        }
        return systemMessages
    }

    /**
     * The value is trimmed first, and the regex needs at least one digit, so " 123 " matches while
     * "" and "12a" do not.
     */
    fun isDigitOnly(str: CharSequence): Boolean {
        val regex = Regex(DIGIT_ONLY_REGEX)
        return regex.matches(str.trim())
    }

    fun createDate() = messengerRepo.createDate()

    fun checkCurrentUserBlockedByAdmin() {
        messengerRepo.checkCurrentUserBlockedByAdmin()
    }

    /**
     * Runs on GlobalScope with the IO dispatcher and returns right away, so the caller cannot wait
     * for or cancel the sends. It does not delete the stored offline messages, unlike
     * sendChannelOfflineMessage.
     */
    fun sendOfflineMessageIfAny(channelUrl: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Process offline message if exist.
            val offlineMessages = messengerRepo.getOfflineMessages(channelUrl)
            offlineMessages.forEach { message ->
                if (message.messageStatus == Message.SendStatus.NOT_SEND_WHEN_OFFLINE &&
                    isMsgNotContainLog4JVulnerableRisk(message.message)) {

                    sendMessage(channelUrl, message)
                }
            }
        }
    }

    /**
     * Null or blank text returns false.
     */
    fun isMsgContainLog4JVulnerableRisk(msgStr: String?): Boolean {
        if (msgStr.isNullOrBlank()) return false
        // Content containing ${jndi: is treated as a Log4j injection risk.
        return msgStr.contains("\${jndi:")
    }

    fun markCurrentChannelAsRead() {
        messengerRepo.markCurrentChannelAsRead()
    }

    fun hasUnreadMessageInCurrentChannel(): Boolean {
        return messengerRepo.hasUnreadMessageInCurrentChannel()
    }

    fun currentChannelUrl() = messengerRepo.currentChannelUrl()

    /**
     * Builds the push text in the current language: JPEG or PNG types give the photo sentence, PDF
     * gives the document sentence with the trimmed file name. Any other type, or a language other
     * than DE, FR or IT, returns an empty string. Example: German, user "U1 ", type "image/png"
     * gives "U1 hat Ihnen ein Foto gesendet".
     */
    fun createSendbirdPushNotificationMsg(userName: String, fileName: String, type: String): String {
        return when (type) {
            in listOf("image/jpeg", "image/jpg", "image/png") -> {
                when (trm.languageManager.currentLanguageIso) {
                    LanguageEnum.DE.lngIso -> userName.trim() + " hat Ihnen ein Foto gesendet"
                    LanguageEnum.FR.lngIso -> userName.trim() + " vous a envoyé une photo"
                    LanguageEnum.IT.lngIso -> userName.trim() + " ti ha inviato una foto"
                    else -> ""
                }
            }

            "application/pdf" -> {
                when (trm.languageManager.currentLanguageIso) {
                    LanguageEnum.DE.lngIso -> {
                        userName.trim() + " hat Ihnen ein Dokument gesendet: " + fileName.trim()
                    }

                    LanguageEnum.FR.lngIso -> userName.trim() + " vous a envoyé un document: " + fileName.trim()
                    LanguageEnum.IT.lngIso -> userName.trim() + " ti ha inviato un documento: " + fileName.trim()
                    else -> ""
                }
            }

            else -> {
                ""
            }
        }
    }

    fun checkDownloadStatus(downloadId: Long) = messengerRepo.checkDownloadStatus(downloadId)

    /**
     * While another call is creating the client, this call waits 500 ms and retries itself. An
     * existing client returns success at once. Otherwise it sets the shared creating flag, obtains
     * a token, connects with that token (which may be empty), and clears the flag before returning
     * the connection result.
     */
    suspend fun initChatClient(isForce: Boolean = false): CallResult<*> {
        if (messengerRepo.isChatClientCreating()) {
            delay(500)
            return initChatClient(isForce)
        }
        if (isChatClientAvailable()) return CallResult.Success(Any())
        messengerRepo.setChatClientCreating(true)
        var token = ""
        // When forced, create the user on Sendbird; otherwise fetch the stored token.
        if (isForce) {
            val sbMemberResult = messengerRepo.createUserOnSendbird()
            if (sbMemberResult is CallResult.Success) {
                log.d(TAG, "session token received")
                val sbMember = sbMemberResult.data
                // Each path takes the last entry of sessionTokens, and an empty list gives an
                // empty token.
                val lastToken = sbMember.sessionTokens.lastOrNull()
                token = lastToken?.token ?: ""
            } else if (sbMemberResult is CallResult.Error) {
                when (sbMemberResult.httpCode) {
                    409 -> {
                        // Conflict: the user already exists, so fetch its token instead.
                        token = getUserTokenOnSB()
                    }
                    else -> {
                        log.e(TAG, "createUserOnSendbird error, ${sbMemberResult.httpCode} ${sbMemberResult.message}")
                    }
                }

            }
        } else {
            token = getUserTokenOnSB()
        }
        // Build sendbird connection.
        val result = messengerRepo.createChatClient(token)
        messengerRepo.setChatClientCreating(false)
        return result
    }

    /**
     * Uses the stored token when the fetch succeeds and the token is not blank; on an error or a
     * blank token it falls through to issuing a new one.
     */
    suspend fun getUserTokenOnSB(): String {
        val sbMemberResult = messengerRepo.getMessengerSBToken()
        if (sbMemberResult is CallResult.Success) {
            log.d(TAG, "session token received")
            val sbMember = sbMemberResult.data
            val lastToken = sbMember.sessionTokens.lastOrNull()
            val token = lastToken?.token ?: ""
            if (token.isNotBlank()) return token
        }
        return issueUserTokenOnSB()
    }

    /**
     * Returns "" on error after logging the HTTP code, so the caller cannot tell a failure from an
     * empty token list.
     */
    private suspend fun issueUserTokenOnSB(): String {
        val sbMemberTokenResult = messengerRepo.issueMessengerSBToken()
        when (sbMemberTokenResult) {
            is CallResult.Success -> {
                log.d(TAG, "session token received")
                val sbMember = sbMemberTokenResult.data
                val lastToken = sbMember.sessionTokens.lastOrNull()
                return lastToken?.token ?: ""
            }

            is CallResult.Error -> {
                log.e(TAG, "issueMessengerSBToken error, ${sbMemberTokenResult.httpCode} ${sbMemberTokenResult.message}")
                return ""
            }
        }
    }

    /**
     * On success only the channel URL of the created channel is passed on; an error result is
     * returned unchanged.
     */
    suspend fun createMessengerChannel(listingId: Int): CallResult<String> {
        return when (val result = messengerRepo.createMessengerChannelOnSB(listingId)) {
            is CallResult.Success -> {
                val sbChannel = result.data
                CallResult.Success(sbChannel.channelUrl)
            }
            is CallResult.Error -> result
        }
    }

    suspend fun sendTextMessage(channelUrl: String, message: Message) =
        messengerRepo.sendTextMessage(channelUrl, message)

    suspend fun sendImageMessage(channelUrl: String, message: Message) =
        messengerRepo.sendImageMessage(channelUrl, message)

    suspend fun sendPdfMessage(channelUrl: String, message: Message) = messengerRepo.sendPdfMessage(channelUrl, message)

    suspend fun setLastConsumedMessageIndex(channelUrl: String, consumeMessageIndex: Long) {
        messengerRepo.setLastConsumedMessageIndex(channelUrl, consumeMessageIndex)
    }

    suspend fun subscribeMessagesChanged(channelUrl: String, listener: MessengerMessageListener): Boolean {
        return messengerRepo.subscribeMessagesChanged(channelUrl, listener)
    }

    fun downloadPdfFile(message: Message) = messengerRepo.downloadPdf(message)

    fun reDownloadImage(channelUrl: String, message: Message) = messengerRepo.reDownloadImage(channelUrl, message)

    /**
     * Each successful emission of the first channel page rewrites the stored unread flag, and
     * error emissions leave it as it was.
     */
    suspend fun checkUnreadMessage() {
        messengerRepo.getUserChannels(CHANNEL_PAGING_SIZE).collect { result ->
            if (result is CallResult.Success) {
                val channels = result.data
                checkUnReadMessage(channels.channels)
            }
        }
    }

    suspend fun reportConversation(channelUrl: String, reasonId: String, reasonNote: String): CallResult<*> {
        return messengerRepo.reportConversation(channelUrl, reasonId, reasonNote)
    }

    suspend fun blockUser(userId: Int, channelUrl: String, reasonId: String, reasonNote: String): CallResult<Boolean> {
        return messengerRepo.blockUser(userId, channelUrl, reasonId, reasonNote)
    }

    suspend fun unBlockUser(userId: Int, channelUrl: String): CallResult<Boolean> {
        return messengerRepo.unBlockUser(userId, channelUrl)
    }

    suspend fun deleteChannel(channelUrl: String): CallResult<Boolean> {
        return messengerRepo.deleteChannel(channelUrl)
    }

    suspend fun cleanup() {
        messengerRepo.cleanup()
    }

    suspend fun cleanupAll() {
        messengerRepo.cleanupAll()
    }

    suspend fun getUserChannels(): Flow<CallResult<Channels>> {
        return messengerRepo.getUserChannels(CHANNEL_PAGING_SIZE)
    }

    suspend fun getUserNextPageChannels(lastMessageTime: Long): Flow<CallResult<Channels>> {
        return messengerRepo.getUserNextPageChannels(lastMessageTime, CHANNEL_PAGING_SIZE)
    }

    suspend fun getUserCachedChannels(): CallResult<Channels> {
        return messengerRepo.getUserCachedChannels()
    }

    suspend fun getMessengerChannelByChannelUrl(channelUrl: String): Flow<CallResult<Channels>> {
        return messengerRepo.getChannelByChannelUrl(channelUrl)
    }

    suspend fun getMessengerChannelByListingId(listingId: String): CallResult<Channel> {
        return messengerRepo.getChannelByListingId(listingId)
    }

    suspend fun getLastMessages(channelUrl: String): Flow<CallResult<Messages>> {
        return messengerRepo.getLastMessages(channelUrl, MESSAGE_PAGING_SIZE)
    }

    /**
     * The repository is asked for MESSAGE_PAGING_SIZE messages, and after sorting only the first
     * count are kept. The stamp is the current user id followed by millis, e.g. id "1234567" and
     * stamp "12345675000" gives 5000. A missing stamp sorts as 0, placing the message last.
     */
    suspend fun getLastOfflineMessages(channelUrl: String, count: Int): List<Message> {
        val offlineMessages = messengerRepo.getLastOfflineMessages(channelUrl, MESSAGE_PAGING_SIZE)
        val currentUserId = messengerRepo.getCurrentUserId()
        // Newest first, by the send-button click time stored without the user id.
        return offlineMessages.sortedByDescending {
            val sendTime = it.attribute?.sendButtonClickTimeStamp?.removePrefix(currentUserId) ?: ""
            if (sendTime.isEmpty()) 0L else sendTime.toLong()
        }.take(count)
    }

    suspend fun getLastCachedAndOfflineMsgs(channelUrl: String, count: Int): List<Message> {
        return messengerRepo.getLastCachedAndOfflineMsgs(channelUrl, count)
    }

    suspend fun getMessageBefore(channelUrl: String, messageIndex: Long, count: Int): Flow<CallResult<Messages>> {
        return messengerRepo.getMessageBefore(channelUrl, messageIndex, count)
    }

    /**
     * Reasons are requested in the stored language preference, or the default when none is set.
     */
    suspend fun getBlockReasons(): CallResult<List<BlockReason>> {
        return messengerRepo.getBlockReasons(lngRepo.getLanguagePreferenceOrDefault())
    }

    suspend fun getReportReasons(): CallResult<List<ReportReason>> {
        return messengerRepo.getReportReasons(lngRepo.getLanguagePreferenceOrDefault())
    }

    suspend fun isChannelAvailable(channelUrl: String): Boolean {
        return messengerRepo.isChannelAvailable(channelUrl)
    }

    /**
     * Resends the offline queue of every channel in each successful emission of the first channel
     * page.
     */
    suspend fun sendOfflineMessages() {
        getUserChannels().collect { result ->
            if (result is CallResult.Success) {
                val channels = result.data
                sendOfflineMessage(channels.channels)
            }
        }
    }

    /**
     * A bound of 0 means no bound. fromDate is inclusive and toDate is exclusive. When any bound
     * is set, messages without a send-click stamp count as 0 and are dropped.
     */
    suspend fun getOfflineMessages(channelUrl: String, fromDate: Long = 0L, toDate: Long = 0L): List<Message> {
        var offlineMessages: List<Message> = messengerRepo.getOfflineMessages(channelUrl)
        if (fromDate != 0L) {
            offlineMessages = offlineMessages.filter {
                val sendButtonClickTime = it.attribute?.sendButtonClickTimeStamp?.removePrefix(mySelfIdentity)?.toLong() ?: 0L
                sendButtonClickTime != 0L && sendButtonClickTime >= fromDate
            }
        }
        if (toDate != 0L) {
            offlineMessages = offlineMessages.filter {
                val sendButtonClickTime = it.attribute?.sendButtonClickTimeStamp?.removePrefix(mySelfIdentity)?.toLong() ?: 0L
                sendButtonClickTime != 0L && sendButtonClickTime < toDate
            }
        }
        return offlineMessages
    }

    suspend fun checkCurrentChannelRead(message: Message) =
        messengerRepo.checkCurrentChannelRead(message)

    suspend fun getSBFullInfoChannel(pureChannel: Channel) =
        messengerRepo.getSBFullInfoChannel(pureChannel)

    suspend fun isOtherUserReadTheMessage(messageId: String) =
        messengerRepo.isOtherUserReadTheMessage(messageId)

    suspend fun isChannelMsgRead(channelUrl: String) =
        messengerRepo.isChannelMsgRead(channelUrl)

    suspend fun fetchDeeplinkChannel(channelUrl: String): CallResult<Channel> {
        return messengerRepo.fetchDeeplinkChannel(channelUrl)
    }

    suspend fun processCacheOfflineMsg(channelUrl: String, message: Message): CallResult<Boolean> {
        return messengerRepo.processCacheOfflineMsg(channelUrl, message)
    }

    /**
     * Stops at the first channel with unconsumed messages and stores true; an empty list, or one
     * where every count is 0, stores false.
     */
    private fun checkUnReadMessage(channels: List<Channel>) {
        for (channel in channels) {
            if (channel.unconsumedMessagesCount > 0) {
                saveHasUnreadMessage(true)
                return
            }
        }
        saveHasUnreadMessage(false)
    }

    private fun isMsgNotContainLog4JVulnerableRisk(msgStr: String?): Boolean {
        return !isMsgContainLog4JVulnerableRisk(msgStr)
    }

    /**
     * Returns null when the code has no text or when the visibility rules hide the message. A
     * random UUID gives each built message a new id, and a missing datetime is replaced by the
     * epoch-zero date.
     */
    private fun getSysMsgFromChannelInfoChange(channelInfoChange: ChannelAttribute.ChannelInfoChange): Message? {
        val systemMess = getSystemMessageTxt(channelInfoChange)
        if (systemMess.isNotBlank()) {
            val systemMessage = Message().copy(
                messageSid = UUID.randomUUID().toString(),
                message = systemMess,
                datetimeCreated = channelInfoChange.datetime ?: Calendar.getInstance().apply { timeInMillis = 0 }.time
            )
            return returnSysMsgIfItShouldBeShown(channelInfoChange, systemMessage)
        }
        return null
    }

    /**
     * Codes 1001, 2004, 2005, 2007 and 2008 insert the change's new value into the localized
     * template with String.format, while the others use the text as is. Unknown codes give "",
     * which makes getSysMsgFromChannelInfoChange return null.
     */
    private fun getSystemMessageTxt(channelInfoChange: ChannelAttribute.ChannelInfoChange): String {
        return when (channelInfoChange.code) {
            1001 -> String.format(trm.getText(TextResource::messengerSysMsgUserName), channelInfoChange.values.new)

            2001 -> trm.getText(TextResource::messengerSysMsgListingTitle)
            2002 -> trm.getText(TextResource::messengerSysMsgListingLocation)
            2003 -> trm.getText(TextResource::messengerSysMsgListingMainPicture)
            2004 -> String.format(trm.getText(TextResource::messengerSysMsgListingPriceTypeFix), channelInfoChange.values.new)
            2005 -> String.format(trm.getText(TextResource::messengerSysMsgListingPriceTypeFixNewPrice), channelInfoChange.values.new)
            2006 -> trm.getText(TextResource::messengerSysMsgListingPriceTypeFree)
            2007 -> String.format(trm.getText(TextResource::messengerSysMsgListingPriceTypeDiscussion), channelInfoChange.values.new)
            2008 -> String.format(trm.getText(TextResource::messengerSysMsgListingPriceTypeDiscussionNewPrice), channelInfoChange.values.new)
            2009 -> trm.getText(TextResource::messengerSysMsgListingPriceTypeDemand)

            3001 -> trm.getText(TextResource::messengerSysMsgListingDeleted)
            3002 -> trm.getText(TextResource::messengerSysMsgListingExpired)
            3003 -> trm.getText(TextResource::messengerSysMsgListingDisabled)
            3004 -> trm.getText(TextResource::messengerSysMsgListingActivated)
            else -> ""
        }
    }

    private fun returnSysMsgIfItShouldBeShown(
        channelInfoChange: ChannelAttribute.ChannelInfoChange,
        systemMess: Message
    ): Message? {
        // Codes 1001 and 2001-2009 are hidden from the user who caused them; 3001-3004 are always shown.
        when (channelInfoChange.code) {
            1001 -> {
                // The change's numeric userId is compared as a string with the current user
                // identity.
                if (mySelfIdentity != channelInfoChange.userId.toString()) {
                    return systemMess
                }
            }

            2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008, 2009 -> {
                if (mySelfIdentity != channelInfoChange.userId.toString()) {
                    return systemMess
                }
            }

            3001, 3002, 3003, 3004 -> return systemMess
        }

        // Codes outside the listed ones also end here and produce no message.
        return null
    }

    private suspend fun sendOfflineMessage(channels: List<Channel>) {
        channels.forEach { channel ->
            sendChannelOfflineMessage(channel)
        }
    }

    /**
     * The stored queue is deleted before the resend loop. Entries whose status is not
     * NOT_SEND_WHEN_OFFLINE, or whose text contains the jndi pattern, are not sent and are gone
     * afterwards.
     */
    private suspend fun sendChannelOfflineMessage(channel: Channel) {
        val channelUrl = channel.channelUrl
        val offlineMessages = getOfflineMessages(channelUrl)
        if (offlineMessages.isEmpty()) return
        deleteOfflineMessages(channelUrl)
        // Process offline message if exist.
        offlineMessages.forEach { sendBirdOfflineMessage ->
            if (sendBirdOfflineMessage.messageStatus == Message.SendStatus.NOT_SEND_WHEN_OFFLINE &&
                isMsgNotContainLog4JVulnerableRisk(sendBirdOfflineMessage.message)
            ) {
                sendMessage(channelUrl, sendBirdOfflineMessage)
            }
        }
    }

    /**
     * The admin-block check runs before each send. Sending then goes by media type to the text,
     * PDF or image send method.
     */
    private suspend fun sendMessage(channelUrl: String, message: Message) {
        checkCurrentUserBlockedByAdmin()
        when (message.mediaType) {
            Message.MediaType.TEXT -> sendTextMessage(channelUrl, message)

            Message.MediaType.PDF -> sendPdfMessage(channelUrl, message)

            Message.MediaType.IMAGE -> sendImageMessage(channelUrl, message)
        }
    }

    private suspend fun deleteOfflineMessages(channelUrl: String) {
        messengerRepo.deleteOfflineMessages(channelUrl)
    }
}
