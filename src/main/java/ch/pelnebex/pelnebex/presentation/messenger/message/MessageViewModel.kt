/*
 * Every change to the message list goes through addOrReplaceInUI, removeFromUI or
 * updateMessagesInUI, which keep _messages sorted by creation time and rebuild the day headers, so
 * the fragment observes a single list. initializeChannel resolves channelUrl, from the listing if
 * needed, shows cached messages, then checks the channel and loads the latest ones. Sending shows
 * a SENDING item at once and leaves the outcome to sendMessageResult, while pendingMessages holds
 * items for sendPendingMessages or markErrorPendingMessages. The view model registers itself with
 * MessengerUseCase as channel, download and message listener, and onCleared undoes these
 * registrations.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.presentation.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerChannelListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerDownloadListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerMessageListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.ChannelAttribute
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.MessageAttribute
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.LocationViewData
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.ReasonDes
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.ReasonMapper
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.GroupingMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.LoadingMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItemMapper
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.SystemMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.UserMessageItem
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One conversation: loads the channel and its messages (online, cached and offline), sends text,
 * images and PDFs (creating the chat client and the channel on the first message), and carries
 * the block, report and delete actions of the conversation menu.
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    val manager: Manager,
    private val app: Application,
    val messengerUseCase: MessengerUseCase,
    private val accountManager: MemberAccountManager,
    private val reasonMapper: ReasonMapper,
    private val contextHelper: ContextHelper,
    val devSettingsUseCase: DevSettingsUseCase,
) : BaseJobViewModel(manager), MessengerMessageListener, MessengerChannelListener, MessengerDownloadListener {

    /**
     * MESSAGE_PAGING_SIZE bounds both the cached load at start and each older page;
     * MAX_NUMBER_OF_IMAGES caps how many images one pick may send in processSendFiles.
     */
    companion object {
        const val MESSAGE_PAGING_SIZE = 30
        const val MAX_NUMBER_OF_IMAGES = 5
    }

    // #### arguments ####
    var channelUrl: String = ""
    /**
     * Kept as text and parsed with toIntOrNull only in createOrGetChannel; a non-numeric value
     * means no new channel can be created.
     */
    var listingId: String = ""
    /**
     * The id passed to blockUser and unBlockUser; it stays 0 until the caller sets it.
     */
    var otherUserId: Int = 0
    var fromScreenName: String = ""
    var trackCategories: List<CategoryTrackViewData> = emptyList()
    var listingTitleText: String = ""
    var listingImageSrc: String = ""
    var isOpenFromListingDetail: Boolean = false

    /**
     * The separator between address and price; setAddressAndPriceText reads it, so setMiddleDot
     * must run first for a different dot to appear.
     */
    private var middleDot: String = "·"
    val addressAndPriceText = MutableLiveData("")

    // #### state ####
    var currentChannelAttrs: ChannelAttribute? = null
    var isCreatingChannel = false
    var noMoreBeforeMessages = false
    /**
     * Set before the page job starts and cleared once its collection ends, so isShouldLoadMore
     * refuses a second request while a page is loading.
     */
    private var isLoadingBeforeMessages = false
    /**
     * Messages created at or before this date are hidden by filterMessages; null hides nothing.
     */
    private var leaveDate: Date? = null
    /**
     * Items waiting to be sent, unique by messageSid; sendPendingMessages drains them in order and
     * markErrorPendingMessages fails them all.
     */
    private val pendingMessages = arrayListOf<UserMessageItem>()
    /**
     * Starts at -1 so that the first real index, even 0, passes the forward-only check in
     * setLastConsumedMessageIndex.
     */
    private var lastConsumedMessageIndex = -1L

    /**
     * Holds the day headers inserted by updateMessagesInUI as well as the messages; the editing
     * helpers strip the headers first and let updateMessagesInUI add them again.
     */
    internal val _messages = MutableLiveData<ArrayList<MessageItem>>(arrayListOf())
    val messages: LiveData<ArrayList<MessageItem>> = _messages

    internal val _getChannelSuccess = LiveEvent<Any>()
    val getChannelSuccess: LiveData<Any> = _getChannelSuccess

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = _toolbarTitle

    private val _typing = LiveEvent<Boolean>()
    val typing: LiveData<Boolean> = _typing

    private val _messageSent = LiveEvent<Boolean>()
    val messageSent: LiveData<Boolean> = _messageSent

    private val _channelBlockStatus = MutableLiveData(ChannelBlockStatus.NOT_BLOCKED)
    val channelBlockStatus: LiveData<ChannelBlockStatus> = _channelBlockStatus

    private val _userBlockStatus = MutableLiveData(UserBlockStatus.NOT_BLOCKED)
    val userBlockStatus: LiveData<UserBlockStatus> = _userBlockStatus

    private val _refreshOptionMenu = LiveEvent<Boolean>()
    val refreshOptionMenu: LiveData<Boolean> = _refreshOptionMenu

    private val _messagePdfDownloaded = LiveEvent<UserMessageItem>()
    val messagePdfDownloaded: LiveData<UserMessageItem> = _messagePdfDownloaded

    private val _eventChannelRemoved = LiveEvent<Boolean>()
    val eventChannelRemoved: LiveData<Boolean> = _eventChannelRemoved

    /**
     * True while initializeChannel runs; isReadyToSendMessage refuses to send until it is false
     * again.
     */
    private val _initializing = MutableLiveData(false)
    val initializing: LiveData<Boolean> = _initializing

    private val _channelDeleting = MutableLiveData(false)
    val channelDeleting: LiveData<Boolean> = _channelDeleting

    private val _isActionBlockDeBlocking = MutableLiveData(false)
    val isActionBlockDeBlocking: LiveData<Boolean> = _isActionBlockDeBlocking

    private val _isActionReporting = MutableLiveData(false)
    val isActionReporting: LiveData<Boolean> = _isActionReporting

    private val _blockReasonDes = LiveEvent<ReasonDes>()
    val blockReasonDes: LiveData<ReasonDes> = _blockReasonDes

    private val _reportReasonDes = LiveEvent<ReasonDes>()
    val reportReasonDes: LiveData<ReasonDes> = _reportReasonDes

    private val _isMsgSthWentWrong = MutableLiveData(false)
    val isMsgSthWentWrong: LiveData<Boolean> = _isMsgSthWentWrong

    private val _channelAdded = LiveEvent<Boolean>()
    val channelAdded: LiveData<Boolean> = _channelAdded

    private val _isSMSNotValidated = MutableLiveData(false)
    val isSMSNotValidated: LiveData<Boolean> = _isSMSNotValidated

    /**
     * Besides the image-limit warning, this event also carries the technical-issue text when
     * loading reasons or reporting fails.
     */
    private val _showMaxNumberOfPicWarn = LiveEvent<String>()
    val showMaxNumberOfPicWarn: LiveData<String> = _showMaxNumberOfPicWarn

    private val _isCurrentChannelRead = MutableLiveData(false)
    val isCurrentChannelRead: LiveData<Boolean> = _isCurrentChannelRead

    // #### bottom area, bound by fragment_message ####
    val showBtmControllerWrapper = MutableLiveData(true)
    val showLayoutBtmPanel = MutableLiveData(false)
    val showLayoutBtmPanelAction = MutableLiveData(false)
    val showLayoutMessageSuggestion = MutableLiveData(false)
    val bottomPanelText = MutableLiveData("")
    val bottomPanelActionText = MutableLiveData("")

    // #### texts ####
    val txtInputPlaceHolder: String get() = MessageViewModelTxtInputPlaceHolder(this)()
    val txtFirstMsg1: String get() = MessageViewModelTxtFirstMsg1(this)()
    val txtFirstMsgSuggestionTitle: String get() = MessageViewModelTxtFirstMsgSuggestionTitle(this)()
    val txtFirstMsgSuggestionDes: String get() = MessageViewModelTxtFirstMsgSuggestionDes(this)()
    val txtActionStay: String get() = MessageViewModelTxtActionStay(this)()
    val txtConfirmClose: String get() = MessageViewModelTxtConfirmClose(this)()
    val txtConfirmDelete: String get() = MessageViewModelTxtConfirmDelete(this)()
    val txtErrorDeleteChannel: String get() = MessageViewModelTxtErrorDeleteChannel(this)()
    val txtMsgErrorTechIssueTitle: String get() = MessageViewModelTxtMsgErrorTechIssueTitle(this)()
    val txtReportSuccess: String get() = TxtReportSuccessLambda(this)()
    fun getTxtReportConversation(): String = TxtReportConversationLambda(this)()
    fun getTxtActionDeleteChannel(): String = txtActionDeleteChannel

    // #### channel state ####
    val isAccountSMSValidated: Boolean get() = accountManager.accountIsSmsValidated()
    val isChannelBlocked: Boolean get() = _channelBlockStatus.value != ChannelBlockStatus.NOT_BLOCKED
    /**
     * Only user messages count: a list holding just day headers or system messages is still empty,
     * and a blank channelUrl makes the channel empty whatever is shown.
     */
    val isChannelEmpty: Boolean get() = channelUrl.isBlank() || _messages.value.orEmpty().none { it is UserMessageItem }
    /**
     * The block entry is offered when nobody has blocked or when this user blocked;
     * LISTING_BLOCKED and BLOCKED_BY_OTHER hide it.
     */
    val isShowMenuBlock: Boolean
        get() = _channelBlockStatus.value == ChannelBlockStatus.NOT_BLOCKED || _channelBlockStatus.value == ChannelBlockStatus.BLOCKED_BY_MYSELF
    val isShowMenuReport: Boolean get() = !isChannelEmpty
    /**
     * The unblock text appears only for BLOCKED_BY_MYSELF; any other status, including null, gives
     * the block text.
     */
    val menuBlockText: String
        get() = manager.trm.getText(if (_channelBlockStatus.value == ChannelBlockStatus.BLOCKED_BY_MYSELF) unBlockUserActionProperty else blockUserActionProperty)
    /**
     * A null initializing value counts as not initializing; a blocked channel or a user blocked by
     * an admin also prevents sending.
     */
    val isReadyToSendMessage: Boolean
        get() = _initializing.value != true && !isChannelBlocked && _userBlockStatus.value != UserBlockStatus.BLOCKED_BY_ADMIN
    /**
     * True while any item waits in pendingMessages or any shown user message still has status
     * SENDING.
     */
    val isStillSendingMessage: Boolean
        get() = pendingMessages.isNotEmpty() || _messages.value.orEmpty().any { it is UserMessageItem && it.messageStatus == Message.SendStatus.SENDING }

    fun setMiddleDot(dot: String) {
        middleDot = dot
    }

    /**
     * The location comes either as view data (zip and city) or as a plain string; the price follows
     * after a middle dot, e.g. "8000 Zürich · CHF 20.-".
     */
    fun setAddressAndPriceText(location: LocationViewData?, locationStr: String, price: String) {
        // Blank parts are dropped before joining, so a blank price shows only the address and no
        // dot; without location view data the plain string is used.
        val address = location?.let { StringBuilder().apply { locationStringAppender()(it.zipCity.orEmpty()) }.toString() } ?: locationStr
        addressAndPriceText.value = listOf(address, price).filter { it.isNotBlank() }.joinToString(" $middleDot ")
    }

    fun needDisplayName(): Boolean = accountManager.needAName()

    fun checkSMSValidated() {
        // Uses value rather than postValue, so it must be called on the main thread.
        _isSMSNotValidated.value = !isAccountSMSValidated
    }

    fun checkCurrentUserBlockedByAdmin() {
        messengerUseCase.checkCurrentUserBlockedByAdmin()
    }

    fun trackConversationScreenView() {
        manager.tracking.trackScreenView("messenger", "conversation", fromScreenName)
    }

    // #### loading ####

    fun initializeChannel() {
        // Order matters here: channelUrl must be known before the cache is read, and the channel
        // must pass getAndCheckChannel before the latest messages are loaded.
        launchJobNoResult("initializeChannel") {
            _initializing.postValue(true)
            messengerUseCase.addMessengerChannelListener(this)
            messengerUseCase.addMessengerDownloadListener(this)
            if (channelUrl.isBlank() && listingId.isNotBlank()) {
                // opened from a listing: an existing conversation about it is reused
                val result = messengerUseCase.getMessengerChannelByListingId(listingId)
                // On an error channelUrl stays blank, so the first-message suggestion is shown
                // below.
                if (result is CallResult.Success) {
                    channelUrl = result.data.channelUrl
                }
            }
            if (channelUrl.isBlank()) {
                showFirstMessageSuggestion()
            } else {
                // Cached and offline messages appear first, so the list is filled while the
                // channel is fetched.
                showCachedMessages()
                if (!messengerUseCase.isChatClientAvailable()) {
                    // The result is not checked; getAndCheckChannel runs either way.
                    createChatClient()
                }
                if (getAndCheckChannel(null)) {
                    loadLastMessages()
                }
            }
            // This is reached as well when the channel check returns false, so the sending guard
            // in isReadyToSendMessage is released then too.
            _initializing.postValue(false)
        }
    }

    private fun showFirstMessageSuggestion() {
        // An empty list makes isChannelEmpty true, so the first message sent afterwards gets the
        // first-message flag.
        showLayoutMessageSuggestion.postValue(true)
        _messages.postValue(arrayListOf())
    }

    private suspend fun showCachedMessages() {
        val cached = messengerUseCase.getLastCachedAndOfflineMsgs(channelUrl, MESSAGE_PAGING_SIZE)
        // An empty cache leaves the current list untouched.
        if (cached.isNotEmpty()) {
            updateMessagesInUI(ArrayList(MessageItemMapper.instance.mapUserMessageItem(cached)))
        }
    }

    /**
     * Turns a flow into a single Boolean: the collection runs in its own viewModelScope coroutine,
     * and this call suspends until the collector, which receives the continuation, resumes it. msg
     * is null at start, and is the item being sent when called from createOrGetChannel.
     */
    private suspend fun getAndCheckChannel(msg: UserMessageItem?): Boolean = suspendCancellableCoroutine { cont ->
        viewModelScope.launch {
            messengerUseCase.getMessengerChannelByChannelUrl(channelUrl).collect(GetAndCheckChannelCollector(this@MessageViewModel, msg, cont))
        }
    }

    private suspend fun loadLastMessages(): Boolean = suspendCancellableCoroutine { cont ->
        viewModelScope.launch {
            // Same pattern as getAndCheckChannel; the current channelUrl is handed to the
            // collector along with the continuation.
            messengerUseCase.getLastMessages(channelUrl).collect(LastMessagesCollector(this@MessageViewModel, channelUrl, cont))
        }
    }

    fun subscribeMessagesChanged() {
        // Registers this view model as message listener for the current channelUrl, so it belongs
        // after the url is known; onCleared unsubscribes that url.
        viewModelScope.launch { messengerUseCase.subscribeMessagesChanged(channelUrl, this@MessageViewModel) }
    }

    fun initChannelBlockStatus() {
        val attrs = currentChannelAttrs
        when {
            // A listing block already known from the cached attributes needs no fetch; otherwise
            // the channel is fetched again and the collector works out the status.
            attrs?.isListingBlocked == true -> updateBlockStatus(ChannelBlockStatus.LISTING_BLOCKED)
            else -> viewModelScope.launch {
                messengerUseCase.getMessengerChannelByChannelUrl(channelUrl).collect(MessageViewModelChannelBlockStatusCollector(this@MessageViewModel))
            }
        }
    }

    /**
     * A user who deleted the conversation earlier sees only the messages after that date.
     */
    fun pickLeaveDateIfAny(channel: Channel) {
        // Takes the latest date among this user's deletions, matching userId as text against
        // mySelfIdentity. For example, deletions on day 3 and day 9 give day 9, and no matching
        // entry gives null.
        leaveDate = channel.attributes.channelDeletedBy
            ?.filter { it.userId.toString() == messengerUseCase.mySelfIdentity }
            ?.mapNotNull { it.date }?.maxOrNull()
    }

    fun checkOtherUserBlockedByAdmin(channel: Channel) {
        // The other member is the first one whose identity differs from ours; if there is none,
        // the user counts as not blocked.
        val other = channel.members.firstOrNull { it.identity != messengerUseCase.mySelfIdentity }
        // Any non-empty blockedByAdminAt value counts as blocked.
        val blocked = !other?.attributes?.blockedByAdminAt.isNullOrEmpty()
        _userBlockStatus.postValue(if (blocked) UserBlockStatus.BLOCKED_BY_ADMIN else UserBlockStatus.NOT_BLOCKED)
        if (blocked) {
            showBottomPanel(TxtUserBlockedByAdminLambda(this)())
        }
    }

    fun updateBlockStatus(status: ChannelBlockStatus) {
        _channelBlockStatus.postValue(status)
        // Each status shows one bottom layout: the input for NOT_BLOCKED, the text panel for
        // LISTING_BLOCKED and BLOCKED_BY_OTHER, and the unblock action for BLOCKED_BY_MYSELF.
        when (status) {
            ChannelBlockStatus.NOT_BLOCKED -> {
                showBtmControllerWrapper.postValue(true)
                showLayoutBtmPanel.postValue(false)
                showLayoutBtmPanelAction.postValue(false)
            }
            ChannelBlockStatus.LISTING_BLOCKED -> showBottomPanel(MessageViewModelTxtListingIsBlocked(this)())
            ChannelBlockStatus.BLOCKED_BY_OTHER -> showBottomPanel(MessageViewModelTxtOtherIsBlocked(this)())
            ChannelBlockStatus.BLOCKED_BY_MYSELF -> {
                showBtmControllerWrapper.postValue(false)
                showLayoutBtmPanel.postValue(false)
                bottomPanelActionText.postValue(TxtUnblockLambda(this)())
                showLayoutBtmPanelAction.postValue(true)
            }
        }
        // Asks the fragment to rebuild the option menu, since isShowMenuBlock and menuBlockText
        // depend on the status.
        _refreshOptionMenu.postValue(true)
    }

    private fun showBottomPanel(text: String) {
        // Hides both the input area and the action row, so only the text panel remains.
        showBtmControllerWrapper.postValue(false)
        showLayoutBtmPanelAction.postValue(false)
        bottomPanelText.postValue(text)
        showLayoutBtmPanel.postValue(true)
    }

    fun filterMessages(items: List<MessageItem>): ArrayList<MessageItem> {
        // Drops items already shown with the same messageSid and, when a leave date exists, items
        // not strictly after it; a message created exactly at the leave date is dropped.
        val known = _messages.value.orEmpty().map { it.messageSid }.toSet()
        return ArrayList(items.filter { it.messageSid !in known && (leaveDate == null || it.datetimeCreated.after(leaveDate)) })
    }

    /**
     * Adds the channel's system messages (listing or name changes) of the given period between the
     * user messages, sorted by time.
     */
    fun mergeMessageWithSystemMessage(items: ArrayList<MessageItem>, fromDate: Date, toDate: Date? = null): ArrayList<MessageItem> {
        // System messages are taken from the cached channel attributes for the given period; a
        // null toDate is passed on as it is.
        val sysMessages = MessageItemMapper.instance.mapSystemMessageItem(messengerUseCase.getSystemMessages(currentChannelAttrs, fromDate, toDate))
        val merged = ArrayList<MessageItem>(items)
        // A system message already in the list by messageSid is not added twice.
        merged.addAll(sysMessages.filter { sys -> merged.none { it.messageSid == sys.messageSid } })
        merged.sortBy { it.datetimeCreated }
        return merged
    }

    suspend fun mergeWithOfflineMsgAndUpdateInUI(channelUrl: String, items: ArrayList<MessageItem>, fromDate: Date, toDate: Date? = null) {
        // A null toDate reaches the use case as 0.
        val offline = messengerUseCase.getOfflineMessages(channelUrl, fromDate.time, toDate?.time ?: 0L)
        val merged = ArrayList<MessageItem>(items)
        offline.forEach { off ->
            if (merged.none { it.messageSid == off.messageSid }) {
                // Offline copies are shown with status NOT_SEND_WHEN_OFFLINE, whatever status they
                // were stored with.
                merged.add(MessageItemMapper.instance.mapUserMessageItem(off.copy(messageStatus = Message.SendStatus.NOT_SEND_WHEN_OFFLINE), false))
            }
        }
        // keep what is shown already (older pages, messages sent meanwhile)
        _messages.value.orEmpty().forEach { shown ->
            if (shown !is GroupingMessageItem && shown !is LoadingMessageItem && merged.none { it.messageSid == shown.messageSid }) {
                // Headers and loading rows are skipped because updateMessagesInUI rebuilds the
                // headers and loading rows are not carried over.
                merged.add(shown)
            }
        }
        // Sorting after the merge puts offline, fetched and kept items into one creation-time
        // order.
        merged.sortBy { it.datetimeCreated }
        updateMessagesInUI(merged)
    }

    fun sendOfflineMessageIfAny(channelUrl: String) {
        messengerUseCase.sendOfflineMessageIfAny(channelUrl)
    }

    fun sendOfflineMessages() {
        viewModelScope.launch { messengerUseCase.sendOfflineMessages() }
    }

    fun checkCurrentChannelRead(lastMessage: Message?) {
        // Without a last message the read state is left as it is.
        lastMessage ?: return
        viewModelScope.launch { _isCurrentChannelRead.postValue(messengerUseCase.checkCurrentChannelRead(lastMessage)) }
    }

    fun markCurrentChannelAsRead() {
        messengerUseCase.markCurrentChannelAsRead()
    }

    /**
     * A page is requested only while older messages may exist, none is loading, and the item's
     * messageIndex is above 0.
     */
    fun isShouldLoadMore(messageItem: UserMessageItem): Boolean =
        !noMoreBeforeMessages && !isLoadingBeforeMessages && messageItem.messageIndex > 0

    fun getMoreBeforeMessagePage(messageIndex: Long) {
        isLoadingBeforeMessages = true
        launchJobNoResult("getMoreBeforeMessagePage") {
            messengerUseCase.getMessageBefore(channelUrl, messageIndex, MESSAGE_PAGING_SIZE)
                .collect(MessageViewModelBeforeMessagesCollector(this))
            isLoadingBeforeMessages = false
        }
    }

    fun getLastConsumedMessageIndex(): Long = messengerUseCase.lastConsumedMessageIndex

    fun setLastConsumedMessageIndex(index: Long) {
        // Indexes only move forward: after 12, a call with 10 or 12 is ignored; nothing is stored
        // before a channel exists.
        if (index <= lastConsumedMessageIndex || channelUrl.isBlank()) return
        lastConsumedMessageIndex = index
        viewModelScope.launch { messengerUseCase.setLastConsumedMessageIndex(channelUrl, index) }
    }

    fun channelTyping() {
        _typing.postValue(true)
    }

    // #### sending ####

    fun sendTextMessage(msg: String) {
        // Blank text and text flagged by isMsgContainLog4JVulnerableRisk are dropped without any
        // feedback to the user.
        if (msg.isBlank() || messengerUseCase.isMsgContainLog4JVulnerableRisk(msg)) return
        sendNewMessage(createMessage(msg, Message.MediaType.TEXT))
    }

    fun processFirstMsgSuggestion(suggestion: String) {
        // Uses value rather than postValue, so this runs on the main thread and hides the
        // suggestion before the message is queued.
        showLayoutMessageSuggestion.value = false
        sendTextMessage(suggestion)
    }

    /**
     * Picked images and PDFs are sent one message each; at most MAX_NUMBER_OF_IMAGES images per pick.
     */
    fun processSendFiles(uris: List<Uri>) {
        val resolver = app.contentResolver
        // An image is recognised by a MIME type starting with image/; a Uri without a type is not
        // counted.
        val images = uris.filter { resolver.getType(it)?.startsWith("image/") == true }
        if (images.size > MAX_NUMBER_OF_IMAGES) {
            // The warning is only shown; the first five images are still sent.
            _showMaxNumberOfPicWarn.postValue(MessageViewModelTxtReachLimitNumberOfImgSelected(this)())
        }
        // Non-image Uris always pass, while images pass only within the first five by pick order.
        // For example, seven images and one PDF give the warning, then five image messages and one
        // PDF message.
        uris.filter { it !in images || images.indexOf(it) < MAX_NUMBER_OF_IMAGES }.forEach { uri ->
            val mime = resolver.getType(uri) ?: ""
            // The name defaults to the last path segment and is replaced by DISPLAY_NAME when the
            // provider has one; the size stays 0 without a SIZE column.
            var name = uri.lastPathSegment ?: ""
            var size = 0L
            resolver.query(uri, null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    c.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = c.getString(it) ?: name }
                    c.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = c.getLong(it) }
                }
            }
            // Only application/pdf becomes PDF; any other type, including an empty one, is sent as
            // IMAGE.
            val type = if (mime == "application/pdf") Message.MediaType.PDF else Message.MediaType.IMAGE
            sendNewMessage(createMessage("", type).copy(mediaUriStr = uri.toString(), mediaFileName = name, mediaMimeType = mime, mediaLength = size))
        }
    }

    private fun createMessage(text: String, type: Message.MediaType): Message {
        // The messageSid is our identity followed by the creation time in milliseconds, so
        // identity "42" at 1000 gives "421000"; the attribute receives the same string.
        val now = messengerUseCase.createDate()
        // The first-message flag is set when the list holds no user message yet.
        val isFirst = _messages.value.orEmpty().none { it is UserMessageItem }
        return Message(
            messageSid = messengerUseCase.mySelfIdentity + now.time,
            message = text,
            mediaType = type,
            datetimeCreated = now,
            messageStatus = Message.SendStatus.SENDING,
            messageType = Message.SEND_MESSAGE,
            attribute = MessageAttribute(messengerUseCase.mySelfIdentity + now.time, isFirst),
        )
    }

    private fun sendNewMessage(message: Message) {
        // Shown at once with status SENDING, before sendMessageResult runs in the background.
        val item = MessageItemMapper.instance.mapUserMessageItem(message, true)
        showLayoutMessageSuggestion.postValue(false)
        addOrReplaceInUI(item)
        viewModelScope.launch { sendMessageResult(item) }
    }

    fun resendMessage(messageItem: UserMessageItem) {
        // The same item is changed and then replaced by messageSid, so its row goes back to
        // SENDING.
        messageItem.messageStatus = Message.SendStatus.SENDING
        addOrReplaceInUI(messageItem)
        viewModelScope.launch { sendMessageResult(messageItem) }
    }

    fun deleteMessage(messageItem: UserMessageItem) {
        // Removes the item only locally, from the waiting list and from the shown list.
        pendingMessages.remove(messageItem)
        removeFromUI(messageItem.messageSid)
    }

    fun addToPendingList(msg: UserMessageItem) {
        if (pendingMessages.none { it.messageSid == msg.messageSid }) pendingMessages.add(msg)
    }

    /**
     * A blank channelUrl returns false without asking the use case.
     */
    suspend fun isCurrentChannelAvailable(): Boolean = channelUrl.isNotBlank() && messengerUseCase.isChannelAvailable(channelUrl)

    suspend fun createChatClient(): Boolean = messengerUseCase.initChatClient() is CallResult.Success

    /**
     * Finds the conversation about the listing or opens a new one; the channel is then loaded like
     * an existing one.
     */
    suspend fun createOrGetChannel(msg: UserMessageItem): Boolean {
        // A channel is created only when none is known; an existing channelUrl goes straight to
        // the check.
        if (channelUrl.isBlank()) {
            // A non-numeric listingId returns false before any call is made.
            val listing = listingId.toIntOrNull() ?: return false
            when (val result = messengerUseCase.createMessengerChannel(listing)) {
                is CallResult.Success -> channelUrl = result.data
                is CallResult.Error -> return false
            }
        }
        // The new or existing channel is then loaded and checked together with the message being
        // sent.
        return getAndCheckChannel(msg)
    }

    suspend fun sendMessageInternal(msg: UserMessageItem) {
        // The item is mapped back to a Message and sent by the call that matches its media type.
        val message = MessageItemMapper.instance.mapUserMessageItem(msg)
        val result = when (msg.mediaType) {
            Message.MediaType.TEXT -> messengerUseCase.sendTextMessage(channelUrl, message)
            Message.MediaType.IMAGE -> messengerUseCase.sendImageMessage(channelUrl, message)
            Message.MediaType.PDF -> messengerUseCase.sendPdfMessage(channelUrl, message)
        }
        // Success needs a true result; the item's status changes on the object itself and the list
        // is not posted again here.
        if (result is CallResult.Success && result.data == true) {
            msg.messageStatus = Message.SendStatus.DELIVERY
            _messageSent.postValue(true)
        } else if (!contextHelper.isNetworkConnected()) {
            processMsgWhenNetworkInterrupted(msg)
            return
        } else {
            msg.messageStatus = Message.SendStatus.NOT_SEND
            addOrReplaceInUI(msg)
        }
    }

    suspend fun sendPendingMessages() {
        // The queue is copied and cleared before sending, so items added meanwhile stay for the
        // next round and none is sent twice; sending runs one after another in queue order.
        val toSend = ArrayList(pendingMessages)
        pendingMessages.clear()
        toSend.forEach { sendMessageInternal(it) }
    }

    fun markErrorPendingMessages() {
        // Each waiting item is shown as NOT_SEND and the queue is then emptied.
        pendingMessages.forEach {
            it.messageStatus = Message.SendStatus.NOT_SEND
            addOrReplaceInUI(it)
        }
        pendingMessages.clear()
    }

    /**
     * Without network the message is kept as an offline message and sent again once the
     * connection is back.
     */
    fun processMsgWhenNetworkInterrupted(msg: UserMessageItem?) {
        msg ?: return
        msg.messageStatus = Message.SendStatus.NOT_SEND_WHEN_OFFLINE
        addOrReplaceInUI(msg)
        // Without a channelUrl the status is shown but nothing is cached, because offline messages
        // are stored per channel.
        if (channelUrl.isNotBlank()) {
            viewModelScope.launch { messengerUseCase.processCacheOfflineMsg(channelUrl, MessageItemMapper.instance.mapUserMessageItem(msg)) }
        }
    }

    fun simulateSendMsgWhenNetworkInterrupted(msg: UserMessageItem) {
        // Taken out of the queue first so that sendPendingMessages does not send it as well.
        pendingMessages.remove(msg)
        processMsgWhenNetworkInterrupted(msg)
    }

    // #### media ####

    fun isFileExisted(path: String?): Boolean = !path.isNullOrBlank() && File(path).exists()

    /** The media file of a message is there when its file holds exactly the expected length. */
    fun isFileExisted(uri: Uri?, length: Long): Boolean =
        uri?.path?.let { File(it) }?.let { it.exists() && it.length() == length } ?: false

    fun downloadPdfOfMessage(messageItem: UserMessageItem) {
        // A PDF already on disk is opened at once; otherwise the row shows DOWNLOADING and the
        // result comes back through onDownloadSuccess or onDownloadError.
        if (isFileExisted(messageItem.mediaPath)) {
            _messagePdfDownloaded.postValue(messageItem)
            return
        }
        messageItem.mediaDownloadStatus = Message.DownloadStatus.DOWNLOADING
        addOrReplaceInUI(messageItem)
        messengerUseCase.downloadPdfFile(MessageItemMapper.instance.mapUserMessageItem(messageItem))
    }

    fun checkDownloadStatus(downloadId: Long) {
        messengerUseCase.checkDownloadStatus(downloadId)
    }

    fun reloadMediaOfMessage(messageItem: UserMessageItem) {
        // Images are fetched again only when a channel is known.
        if (channelUrl.isNotBlank()) {
            messengerUseCase.reDownloadImage(channelUrl, MessageItemMapper.instance.mapUserMessageItem(messageItem))
        }
    }

    override fun onDownloadError(messageId: String?) {
        // Unknown ids are ignored; the status returns to NOT_DOWNLOADED so the download can be
        // tried again.
        findUserItem(messageId)?.let {
            it.mediaDownloadStatus = Message.DownloadStatus.NOT_DOWNLOADED
            addOrReplaceInUI(it)
        }
    }

    override fun onDownloadSuccess(messageId: String?, mediaPath: String?) {
        findUserItem(messageId)?.let {
            it.mediaPath = mediaPath
            it.mediaDownloadStatus = Message.DownloadStatus.DOWNLOADED
            addOrReplaceInUI(it)
            // Only PDFs are opened after download; images just refresh their row.
            if (it.mediaType == Message.MediaType.PDF) _messagePdfDownloaded.postValue(it)
        }
    }

    // #### block, report, delete ####

    fun getBlockReasons() {
        launchJobNoResult("getBlockReasons") {
            // The busy flag is set before the call and cleared after both outcomes.
            _isActionBlockDeBlocking.postValue(true)
            // On success the server reasons become a ReasonDes carrying the dialog texts; on error
            // the technical-issue text is posted instead.
            when (val result = messengerUseCase.getBlockReasons()) {
                is CallResult.Success -> _blockReasonDes.postValue(
                    ReasonDes(
                        title = manager.trm.getText(reasonTitleProperty),
                        description = manager.trm.getText(reasonDesProperty),
                        noteHint = manager.trm.getText(reasonNoteProperty),
                        submit = manager.trm.getText(reasonSendProperty),
                        error = manager.trm.getText(reasonErrorRequiredProperty),
                        reasons = reasonMapper.fromBlockReasons(result.data)
                    )
                )
                is CallResult.Error -> _showMaxNumberOfPicWarn.postValue(textMsgErrorTechIssueDes)
            }
            _isActionBlockDeBlocking.postValue(false)
        }
    }

    fun getReportReasons() {
        launchJobNoResult("getReportReasons") {
            _isActionReporting.postValue(true)
            // Same flow as getBlockReasons, using the report texts and the isActionReporting flag.
            when (val result = messengerUseCase.getReportReasons()) {
                is CallResult.Success -> _reportReasonDes.postValue(
                    ReasonDes(
                        title = manager.trm.getText(reportTitleProperty),
                        description = manager.trm.getText(reportDescriptionProperty),
                        noteHint = manager.trm.getText(reportNoteTitleProperty),
                        submit = manager.trm.getText(reportSendProperty),
                        error = manager.trm.getText(reportErrorRequiredProperty),
                        reasons = reasonMapper.fromReportReasons(result.data)
                    )
                )
                is CallResult.Error -> _showMaxNumberOfPicWarn.postValue(textMsgErrorTechIssueDes)
            }
            _isActionReporting.postValue(false)
        }
    }

    fun blockUser(reasonId: String, note: String) {
        launchJobNoResult("blockUser") {
            _isActionBlockDeBlocking.postValue(true)
            val result = messengerUseCase.blockUser(otherUserId, channelUrl, reasonId, note)
            // The status changes only on a true result; a false result or an error leaves
            // everything as it was, with no message.
            if (result is CallResult.Success && result.data) updateBlockStatus(ChannelBlockStatus.BLOCKED_BY_MYSELF)
            _isActionBlockDeBlocking.postValue(false)
        }
    }

    fun unBlockUser() {
        launchJobNoResult("unBlockUser") {
            _isActionBlockDeBlocking.postValue(true)
            val result = messengerUseCase.unBlockUser(otherUserId, channelUrl)
            // The status returns to NOT_BLOCKED, which shows the input again, only when the server
            // confirms.
            if (result is CallResult.Success && result.data) updateBlockStatus(ChannelBlockStatus.NOT_BLOCKED)
            _isActionBlockDeBlocking.postValue(false)
        }
    }

    fun report(reasonId: String, note: String) {
        launchJobNoResult("report") {
            _isActionReporting.postValue(true)
            val result = messengerUseCase.reportConversation(channelUrl, reasonId, note)
            // Nothing is posted on success; only an error shows the technical-issue text.
            if (result is CallResult.Error) _showMaxNumberOfPicWarn.postValue(textMsgErrorTechIssueDes)
            _isActionReporting.postValue(false)
        }
    }

    fun deleteChannel() {
        launchJobNoResult("deleteChannel") {
            _channelDeleting.postValue(true)
            val result = messengerUseCase.deleteChannel(channelUrl)
            _channelDeleting.postValue(false)
            // False is posted on failure as well, so the observer learns the outcome either way.
            _eventChannelRemoved.postValue(result is CallResult.Success && result.data)
        }
    }

    // #### listeners of the chat client ####

    override fun onMessageAdded(channel: Channel?, message: Message?) {
        // Messages that come without a channel are accepted; messages of another channel and null
        // messages are ignored.
        if (message == null || (channel != null && channel.channelUrl != channelUrl)) return
        val item = MessageItemMapper.instance.mapUserMessageItem(message, false)
        // addOrReplaceInUI lets this copy replace a local SENDING copy that has the same
        // messageSid or send timestamp.
        addOrReplaceInUI(item)
    }

    override fun onMessageRead(message: Message) {
        // Marks the current channel read on any read callback, without checking which channel the
        // message belongs to.
        _isCurrentChannelRead.postValue(true)
    }

    override fun onChannelUnfrozen(channelUrl: String?) {
        // After unfreezing, the status is worked out again, since the channel may still be blocked
        // by a user.
        if (channelUrl == this.channelUrl) initChannelBlockStatus()
    }

    override fun onChannelFrozen(channelUrl: String?) {
        if (channelUrl == this.channelUrl) updateBlockStatus(ChannelBlockStatus.LISTING_BLOCKED)
    }

    override fun onChannelRemoved(channelUrl: String?) {
        // Only the removal of this conversation is reported to the fragment.
        if (channelUrl == this.channelUrl) _eventChannelRemoved.postValue(true)
    }

    override fun onCleared() {
        // Undoes the registrations made in initializeChannel and subscribeMessagesChanged; a blank
        // url has no subscription to remove.
        messengerUseCase.removeMessengerChannelListener(this)
        messengerUseCase.removeMessengerDownloadListener(this)
        if (channelUrl.isNotBlank()) messengerUseCase.unsubscribeMessagesChanged(channelUrl)
        super.onCleared()
    }

    // #### list helpers ####

    private fun findUserItem(messageSid: String?): UserMessageItem? =
        _messages.value.orEmpty().firstOrNull { it is UserMessageItem && it.messageSid == messageSid } as? UserMessageItem

    @Synchronized
    private fun addOrReplaceInUI(item: MessageItem) {
        val list = ArrayList(_messages.value.orEmpty().filter { it !is GroupingMessageItem })
        // A match is an equal messageSid or an equal non-empty sendButtonClickTimeStamp, so a copy
        // with a new sid still replaces the item that shares its timestamp; items without a
        // timestamp never match on it.
        val idx = list.indexOfFirst { it.messageSid == item.messageSid ||
                (!it.attribute?.sendButtonClickTimeStamp.isNullOrEmpty() && it.attribute?.sendButtonClickTimeStamp == item.attribute?.sendButtonClickTimeStamp) }
        // The item is replaced in place or appended, then the list is sorted by creation time.
        if (idx >= 0) list[idx] = item else list.add(item)
        list.sortBy { it.datetimeCreated }
        updateMessagesInUI(list)
    }

    @Synchronized
    private fun removeFromUI(messageSid: String) {
        // Headers are dropped as well and rebuilt by updateMessagesInUI, so a day left without
        // messages loses its header.
        updateMessagesInUI(ArrayList(_messages.value.orEmpty().filter { it !is GroupingMessageItem && it.messageSid != messageSid }))
    }

    /**
     * Inserts a day header ("Today", "Yesterday" or the date) before the first message of each day.
     */
    private fun updateMessagesInUI(items: List<MessageItem>) {
        val result = arrayListOf<MessageItem>()
        var lastDay: String? = null
        // The yyyyMMdd key uses the default time zone, so two messages share a header exactly when
        // they fall on the same local calendar day.
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        items.filter { it !is GroupingMessageItem }.forEach { item ->
            if (item is UserMessageItem || item is SystemMessageItem) {
                val day = dayFormat.format(item.datetimeCreated)
                // Two messages on one day and one on the next give two headers and five rows.
                if (day != lastDay) {
                    result.add(GroupingMessageItem(groupingText(item.datetimeCreated), item.datetimeCreated))
                    lastDay = day
                }
            }
            result.add(item)
        }
        // On the main thread the value is set directly so callers can read it right away; other
        // threads hand it over with postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) _messages.value = result else _messages.postValue(result)
    }

    private fun groupingText(date: Date): String {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        // Yesterday is found by stepping the calendar back one day, so year boundaries work: on
        // the first day of a year, the last day of the previous year counts as yesterday.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        fun Calendar.sameDay(o: Calendar) = get(Calendar.YEAR) == o.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == o.get(Calendar.DAY_OF_YEAR)
        // Today and yesterday use translated texts; any other day is formatted as dd.MM.yyyy.
        return when {
            day.sameDay(today) -> manager.trm.getText(conversationTodayProperty)
            day.sameDay(yesterday) -> manager.trm.getText(conversationYesterdayProperty)
            else -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        }
    }
}
