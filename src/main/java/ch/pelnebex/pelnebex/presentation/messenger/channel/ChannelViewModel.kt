/*
 * Backs the messenger channel list screen. It registers itself with MessengerUseCase for client,
 * channel, user and message callbacks, keeps the known channels in allChannels, and publishes them
 * through channelItems, with an optional limit warning row and loading row. Loading starts with
 * initChatClient, and a successful client callback fetches the user's channels under a timeout.
 * Failed fetches are retried on HTTP 500 up to three times, fall back to cached channels, or
 * re-create the client. Each method here that changes allChannels ends by calling
 * updateChannelListInternal, which filters, sorts, rebuilds the displayed list and saves the
 * unread flag.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerChannelListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerClientListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerMessageListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUserListener
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ErrorConst
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Channels
import ch.pelnebex.pelnebex.domain.model.messenger.Member
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.ChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.ChannelItemMapper
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.LoadingChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.WarningMessageItem
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implements all four messenger listener interfaces itself, so the init block can register this
 * instance and onCleared can remove it; manager is also handed to BaseJobViewModel.
 */
class ChannelViewModel @Inject constructor(
    val messengerUseCase: MessengerUseCase,
    val accountManager: MemberAccountManager,
    val manager: Manager,
    internal val channelItemMapper: ChannelItemMapper
):

    BaseJobViewModel(manager), MessengerClientListener,
    MessengerChannelListener, MessengerUserListener, MessengerMessageListener {

    /**
     * Displayed rows: InfoChannelItem entries, optionally preceded by a WarningMessageItem and
     * followed by LoadingChannelItem. Every write uses postValue, so reading value can lag behind
     * a post still queued for the main thread.
     */
    private val _channelItems = MutableLiveData<List<ChannelItem>>()
    val channelItems: LiveData<List<ChannelItem>> = _channelItems

    /**
     * Carries the channel resolved by getChannelForPN for a notification tap, delivered as a
     * one-shot LiveEvent.
     */
    internal val _messengerPn: LiveEvent<InfoChannelItem> = LiveEvent()
    val messengerPn: LiveData<InfoChannelItem>
        get() = _messengerPn

    /**
     * Carries the channel that handleDeepLink found for channelUrl.
     */
    private val _messengerDeepLink: LiveEvent<InfoChannelItem> = LiveEvent()
    val messengerDeepLink: LiveData<InfoChannelItem>
        get() = _messengerDeepLink

    /**
     * Posted true when deleteChannel gets an error from the server, after the row has been put
     * back.
     */
    private val _errorDeleteChannel: LiveEvent<Boolean> = LiveEvent()
    val errorDeleteChannel: LiveData<Boolean> = _errorDeleteChannel

    /**
     * True while the chat client is being created or a notification channel is fetched; cleared
     * after client failure and on each notification-result emission.
     */
    internal val _loadingChannel = MutableLiveData<Boolean>()
    val loadingChannel: LiveData<Boolean>
        get() = _loadingChannel

    /**
     * Posted true when a channel or page load times out, and when client creation fails with an
     * empty cache.
     */
    private val _isMsgSthWentWrong = MutableLiveData<Boolean>()
    val isMsgSthWentWrong: LiveData<Boolean>
        get() = _isMsgSthWentWrong

    /**
     * Ticks every second while skeletonJob is running, to drive the placeholder animation.
     */
    private val _skeletonTrigger = LiveEvent<Boolean>()
    val skeletonTrigger: LiveData<Boolean> = _skeletonTrigger

    /**
     * Posted with a new placeholder object when a deep-linked channel cannot be found; only the
     * emission itself carries meaning.
     */
    private val _getInfoChannelError = LiveEvent<Any>()
    val getInfoChannelError: LiveData<Any> = _getInfoChannelError

    private val _msgProvider = MutableLiveData<String>()
    val msgProvider: LiveData<String>
        get() = _msgProvider

    private val _showMessageFragmentLayout = LiveEvent<Boolean>()
    val showMessageFragmentLayout: LiveData<Boolean>
        get() = _showMessageFragmentLayout

    /**
     * Posted after replaceChannelList has swapped in a freshly fetched list.
     */
    private val _replaceChannelList = LiveEvent<Boolean>()
    val replaceChannelList: LiveData<Boolean>
        get() = _replaceChannelList

    /**
     * Posted each time a full channel fetch starts through getChannels.
     */
    private val _getChannels = LiveEvent<Boolean>()
    val getChannels: LiveData<Boolean>
        get() = _getChannels

    /**
     * Counts consecutive HTTP 500 retries in processGetChannelsError; processGetChannelsSuccess
     * resets it to zero, so at most three retries follow one another.
     */
    private var retryTime = 0

    /**
     * Source of truth for channel rows. The methods below lock it with synchronized(allChannels)
     * before touching it, and new code that reads or writes it should do the same.
     */
    val allChannels = ArrayList<InfoChannelItem>()
    /**
     * Handle of the skeleton tick loop; null once cancelSkeletonJob has stopped it.
     */
    var skeletonJob: Job? = null

    /**
     * Together with isLoadingMoreChannels, decides isShouldLoadMore; no further pages are
     * requested once this is true.
     */
    private var noMoreNextPageChannels = false
    internal var isLoadingMoreChannels = false

    // messenger_msg_confirm_delete_title
    val textMessengerConfirmDelete by lazy(LazyThreadSafetyMode.NONE) {
        // Each text below is built on first access by invoking a lookup object created with this
        // view model, then cached for the view model's life. LazyThreadSafetyMode.NONE takes no
        // lock, so first access is expected from a single thread.
        ChannelViewModelTextMessengerConfirmDelete(this)()
    }

    // messenger_action_delete
    val textMessengerDelete by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTextMessengerDelete(this)()
    }

    // messenger_action_cancel
    val textMessengerCancel by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTextMessengerCancel(this)()
    }

    // messenger_msg_delete_channel_error
    val textMessengerDeleteChannelError by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTextMessengerDeleteChannelError(this)()
    }

    // msg_error_tech_issue_title
    val textMsgErrorTechIssueTitle by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTextMsgErrorTechIssueTitle(this)()
    }

    // msg_error_tech_issue_des
    val textMsgErrorTechIssueDes by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTextMsgErrorTechIssueDes(this)()
    }

    //  messenger_channel_notification_blocked_title
    val txtBlocked by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTxtBlocked(this)()
    }

    // messenger_channel_notification_photo_title
    val txtPhoto by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTxtPhoto(this)()
    }

    // messenger_channel_notification_pdf_title
    val txtPdf by lazy(LazyThreadSafetyMode.NONE) {
        ChannelViewModelTxtPdf(this)()
    }

    // msg_max_channel_title
    private val _txtMaxChannelTitle by lazy(LazyThreadSafetyMode.NONE) {
        // The max-channel texts feed the warning rows; _txtMaxChannelText is used as a format
        // string that takes the current and the maximum channel counts.
        TextMaxChannelTitleLookup(this)()
    }

    // msg_max_channel_text
    private val _txtMaxChannelText by lazy(LazyThreadSafetyMode.NONE) {
        TextMaxChannelTextLookup(this)()
    }

    // messenger_max_channel_reached_title
    private val _txtMessengerMaxChannelReachedTitle by lazy(LazyThreadSafetyMode.NONE) {
        TextMessengerMaxChannelReachedTitleLookup(this)()
    }

    // messenger_max_channel_reached_text
    private val _txtMessengerMaxChannelReachedText by lazy(LazyThreadSafetyMode.NONE) {
        TextMessengerMaxChannelReachedTextLookup(this)()
    }

    // Screen title text.
    private val _textMessengerTitle by lazy(LazyThreadSafetyMode.NONE) {
        // Title returned by getScreenTitle for logged-in, SMS-validated users.
        TextMessengerTitleLookup(this)()
    }

    // msg_action_start_sms_verify
    private val _textActionStartSmsVerify by lazy(LazyThreadSafetyMode.NONE) {
        // Title returned when logged in but not SMS-validated.
        TextActionStartSmsVerifyLookup(this)()
    }

    // user_title_login
    private val _textLogin by lazy(LazyThreadSafetyMode.NONE) {
        // Title returned when not logged in, whatever the SMS state.
        TextLoginLookup(this)()
    }

    /**
     * Set once a deep link has been reported as unresolvable; handleDeepLink returns early while
     * it is true.
     */
    var isOpenedChannelDetail = false
    /**
     * Target channel for deep links and notification taps. handleDeepLink and getChannelForPN do
     * nothing while it is empty, and the deep-link lookup also matches it against externalSid.
     */
    var channelUrl: String = ""
    var listingId: String = ""
    var buyerId: String = ""
    var sellerId: String = ""

    /**
     * Holds the most recently seen members for each channel URL, so mergeChannel can keep
     * whichever set has the higher consumed index.
     */
    val latestMembers = HashMap<String, List<Member>>() // channelUrl, latest members data

    /**
     * Background of the about-to-reach-limit warning; ColorDrawable(0) is fully transparent until
     * replaced.
     */
    var bgCornerBlue: Drawable = ColorDrawable(0)

    /**
     * Background of the limit-reached warning, transparent by default in the same way.
     */
    var bgCornerYellow: Drawable = ColorDrawable(0)

    init {
        // Starts with the message layout hidden, then registers for all four listener types;
        // onCleared undoes each registration.
        _showMessageFragmentLayout.postValue(false)
        messengerUseCase.addMessengerClientListener(this)
        messengerUseCase.addMessengerChannelListener(this)
        messengerUseCase.addMessengerUserListener(this)
        messengerUseCase.addMessengerMessageListener(this)
    }

    /**
     * Unregisters the listeners so the use case stops calling into a cleared view model, drops the
     * cached member lists and stops the skeleton loop before the base class cleanup.
     */
    override fun onCleared() {
        messengerUseCase.removeMessengerChannelListener(this)
        messengerUseCase.removeMessengerMessageListener(this)
        messengerUseCase.removeMessengerClientListener(this)
        messengerUseCase.removeMessengerUserListener(this)
        latestMembers.clear()
        cancelSkeletonJob()
        super.onCleared()
    }

    /*
     * MessengerClientListener
     */
    // called when sendbird init success
    override fun onCreateClientSuccess() {
        // A freshly created client triggers the full channel fetch, which also posts the
        // _getChannels event.
        getChannels()
    }

    override fun onCreateClientFailed() {
        // On client failure the cached channels are shown instead, and an empty cache raises the
        // error flag. A non-success cache result leaves the list unchanged, but loading is still
        // cleared.
        launchJobNoResult("getUserCachedChannels") {
            val result = messengerUseCase.getUserCachedChannels()
            if (result is CallResult.Success) {
                val channels = result.data.channels
                if (channels.isNotEmpty()) {
                    // show cached channels
                    cancelSkeletonJob()
                    // Mapping runs on IO, and addOrUpdateChannelList merges into the existing rows
                    // instead of replacing them.
                    viewModelScope.launch(Dispatchers.IO) {
                        addOrUpdateChannelList(channels.map { channelItemMapper.map(it) })
                    }
                }
                else {
                    _isMsgSthWentWrong.postValue(true)
                }
            }
            _loadingChannel.postValue(false)
        }
    }

    /*
     * MessengerChannelListener
     */
    override fun onChannelFrozen(channelUrl: String?) { }

    override fun onChannelUnfrozen(channelUrl: String?) { }

    override fun onChannelRemoved(channelUrl: String?) {
        manager.log.d(TAG, "#onChannelRemoved: sid = $channelUrl")
        // Null URLs are ignored; for an unknown URL removeChannel returns null and the UI is not
        // changed.
        channelUrl?.let { removeChannel(it) }
    }

    override fun onMessageAdded(channel: Channel?, message: Message?) {
        if (channel != null && message != null) {
            // Looks in the displayed list, not in allChannels. A matching row gets the new
            // message's id, body (null becomes an empty string) and media type.
            val channelItem = _channelItems.value?.firstOrNull {
                it is InfoChannelItem && it.channelUrl == channel.channelUrl
            }

            // The channel is not listed yet, so its full info is fetched on IO and the row is
            // inserted. An error is only logged, and the row then stays absent until a later
            // fetch.
            if (channelItem != null) {
                // channel existed in list
                    val updatedChannelItem = (channelItem as InfoChannelItem).copy(
                    lastMessageId = message.messageSid,
                    lastMessageBody = message.message ?: "",
                    lastMessageType = message.mediaType
                )

                addOrUpdateChannel(updatedChannelItem)
            }
            else {
                // add and fetch info in background
                viewModelScope.launch(Dispatchers.IO) {
                    when (val fullInfoChannel = messengerUseCase.getSBFullInfoChannel(channel)) {
                        is CallResult.Success -> {
                            val channelItem = channelItemMapper.map(fullInfoChannel.data)
                            addOrUpdateChannel(channelItem)
                        }
                        is CallResult.Error -> {
                            manager.log.e(TAG, "onMessageAdded${channel.channelUrl}: $fullInfoChannel")
                        }
                    }
                }
            }
        }
    }

    override fun onCurrentUserNotQualifyToUseApp() {
        // logout suspends, so it runs in viewModelScope and is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            accountManager.logout()
        }
    }

    fun callClearViewModel() {
        // Runs the same cleanup as the framework's clearing, base-class onCleared included, on
        // demand.
        onCleared()
    }

    fun showMessageFragmentLayout() {
        _showMessageFragmentLayout.postValue(true)
    }

    fun hideMessageFragmentLayout() {
        _showMessageFragmentLayout.postValue(false)
    }

    fun getScreenTitle(): String {

        // Example: logged in but not SMS-validated gives _textActionStartSmsVerify; logged out
        // gives _textLogin without checking SMS state.
        return if (isLoggedIn()) {
            if (isAccountSMSValidated())
                _textMessengerTitle
            else
                _textActionStartSmsVerify
        } else {
            _textLogin
        }
    }

    /*
     * #### Account Info ####
     */
    fun isLoggedIn(): Boolean {
        return accountManager.isLoggedIn()
    }

    fun isAccountSMSValidated(): Boolean {
        return accountManager.accountIsSmsValidated()
    }

    /*
     * #### CHANNEL ####
     */
    fun checkUnreadMessage() {
        // Holds the allChannels lock so the scan sees a stable list while it persists the unread
        // flag.
        synchronized(allChannels) { checkUnreadMessage(allChannels) }
    }

    fun loadChannels() {
        // The skeleton ticks start before the fetch; processGetChannelsSuccess or the cache
        // fallback stops them.
        startSkeletonAnimTrigger()
        getChannels()
    }

    fun getUserNextPageChannels() {
        // A second call while a page load is running returns at once. The loading row is appended
        // before the request starts.
        if (isLoadingMoreChannels) return
        isLoadingMoreChannels = true
        addLoadingChannel()

        launchJobNoResult("getUserNextPageChannels") {
            val timeout = messengerUseCase.getJobsTimeout()
            // isLoadingMoreChannels is cleared by the page handlers, once a response arrives.
            val result = withTimeoutOrNull(timeout) {
                loadNextPageChannels()
            }

            // A null from withTimeoutOrNull, as when the timeout expires, posts the error flag.
            if(result == null) {
                _isMsgSthWentWrong.postValue(true)
            }
        }
    }

    fun initChatClient() {
        // Shows loading, then asks the use case to create the client; the outcome arrives through
        // onCreateClientSuccess or onCreateClientFailed.
        _loadingChannel.postValue(true)
        launchJobNoResult("initChatClient") {
            messengerUseCase.initChatClient()
        }
    }

    fun getNoMessageTitle(): String {
        return manager.trm.getText(noMessageTitleProperty)
    }

    fun getNoMessageDescription(): String {
        return manager.trm.getText(noMessageDescriptionProperty)
    }

    fun requestRemoveChannel(channelUrl: String): InfoChannelItem? {
        // Returns the removed row, or null, so a caller can hand it to restoreChannel later, as
        // deleteChannel does on failure.
        return removeChannel(channelUrl)
    }

    fun requestRemoveLimitAlert() {
        // Works on a copy of the displayed list and saves the close time only when a warning row
        // was present. The row returns whenever updateChannelListItems rebuilds the list and
        // createWarningItem still yields one.
        val currentChannels = ArrayList<ChannelItem>(_channelItems.value ?: emptyList())
        val limitAlert = currentChannels.firstOrNull {
            it is WarningMessageItem
        }

        if (limitAlert != null) {
            currentChannels.remove(limitAlert)
            _channelItems.postValue(currentChannels)
            messengerUseCase.saveLastCloseLimitAlert(System.currentTimeMillis())
        }
    }

    fun recheckLimitAlert() {
        // Refreshes the unread flag of the channel the use case reports as current, then re-runs
        // updateChannelListInternal, which rebuilds the warning row and saves the global unread
        // flag. Example: if the open channel sits at index 2 and is now read, its isHasUnread
        // becomes false.
        synchronized(allChannels) {
            val index = indexOf(messengerUseCase.currentChannelUrl(), allChannels)
            if (index != -1) {
                val item = allChannels[index].copy(
                    isHasUnread = messengerUseCase.hasUnreadMessageInCurrentChannel()
                )

                allChannels[index] = item
                updateChannelListInternal(allChannels)
            }
        }
    }

    fun getInfoChannelItem(channelUrl: String): InfoChannelItem? {
        // Exact channelUrl match only; unlike the deep-link lookup, it neither checks externalSid
        // nor queries the use case.
        synchronized(allChannels) {
            return allChannels.firstOrNull {
                it.channelUrl == channelUrl
            }
        }
    }

    fun restoreChannel(ch: InfoChannelItem) {
        addOrUpdateChannel(ch)
    }

    fun deleteChannel(ch: InfoChannelItem) {
        // GlobalScope lets the delete finish even after the view model is cleared. Only an Error
        // result restores the row through addOrUpdateChannel and posts the error event.
        GlobalScope.launch {
            manager.log.d(TAG, "#deleteChannel: sid = ${ch.channelUrl}")
            val result = messengerUseCase.deleteChannel(ch.channelUrl)
            if (result is CallResult.Error) {
                restoreChannel(ch)
                _errorDeleteChannel.postValue(true)
            }
        }
    }

    fun needDisplayName(): Boolean {
        // Side effect: each time it returns true, the current time is stored as the last name
        // request.
        val isNeed = accountManager.needAName()

        if (isNeed) {
            accountManager.setLastRequestName(System.currentTimeMillis())
        }
        return isNeed
    }

    fun checkCurrentUserBlockedByAdmin() {
        messengerUseCase.checkCurrentUserBlockedByAdmin()
    }

    fun isShouldLoadMore(): Boolean {
        // True only when no page load is running and more pages remain.
        return !isLoadingMoreChannels && !noMoreNextPageChannels
    }

    fun handleDeepLink() {
        // Once marked opened, it does nothing. A found item posts the deep-link event and leaves
        // the flag untouched; a missing one sets the flag, so repeated calls do not post the error
        // again.
        if (isOpenedChannelDetail) return
        if (channelUrl.isNotEmpty()) {
            val item = getDeeplinkInfoChannelItem(channelUrl)
            if (item != null) {
                _messengerDeepLink.postValue(item)
            }
            else {
                isOpenedChannelDetail = true
                _getInfoChannelError.postValue(Any())
            }
        }
    }

    /*
     * #### PRIVATE METHODS ####
     */
    private fun getDeeplinkInfoChannelItem(cUrl: String): InfoChannelItem? {
        synchronized(allChannels) {
            // find by channelUrl
            var channelItem = allChannels.firstOrNull {
                it.channelUrl == cUrl
            } ?: allChannels.firstOrNull {
                // find by externalSid
                it.externalSid == cUrl
            }

            // runBlocking blocks the calling thread while the allChannels lock is held, so other
            // methods that lock allChannels wait until the query returns.
            return runBlocking {
                if (channelItem == null) {
                    val result = messengerUseCase.getMessengerChannelByChannelUrl(channelUrl = cUrl).first()
                    if (result is CallResult.Success) {
                        channelItem = result.data.channels.firstOrNull()?.let { channelItemMapper.map(it) }
                    }
                }
                channelItem
            }
        }
    }

    /*
     * #### PRIVATE METHODS ADAPTER ####
     */
    internal fun addLoadingChannel() {
        // Posts the current channels plus a trailing loading row; this snapshot has no warning
        // row.
        _channelItems.postValue(ArrayList<ChannelItem>().apply {
            addAll(allChannels)
            add(LoadingChannelItem)
        })
    }

    internal fun removeLoadingChannel() {
        // Reads value, which does not yet include posts still queued by postValue.
        val currentItems = _channelItems.value
        _channelItems.postValue(filterLoadingChannel(currentItems ?: emptyList()))
    }

    private fun filterLoadingChannel(channels: List<ChannelItem>): List<ChannelItem> {
        return channels.filter {
            it !is LoadingChannelItem
        }
    }

    private fun addOrUpdateChannel(channel: InfoChannelItem) {
        synchronized(allChannels) {
            // check channel existing
            val selectedIndex = indexOf(channel, allChannels)
            if (selectedIndex >= 0) {
                allChannels[selectedIndex] = channel
            }
            else {
                // add channel
                allChannels.add(channel)
            }

            // update ui
            updateChannelListInternal(allChannels)
        }
    }

    internal fun addOrUpdateChannelList(channels: List<InfoChannelItem>) {
        // Same merge for a batch, done under one lock with a single UI rebuild at the end rather
        // than one per channel.
        synchronized(allChannels) {
            for (ei in channels) {
                val selectedIndex = indexOf(ei, allChannels)
                if (selectedIndex >= 0) {
                    allChannels[selectedIndex] = ei
                }
                else {
                    allChannels.add(ei)
                }
            }

            updateChannelListInternal(allChannels)
        }
    }

    internal fun replaceChannelList(channels: List<InfoChannelItem>) {
        synchronized(allChannels) {
            // Unlike addOrUpdateChannelList, this drops every current row, because
            // updateChannelListInternal clears allChannels and refills it from channels only. The
            // event is posted after the lock is released.
            updateChannelListInternal(channels)
        }
        _replaceChannelList.postValue(true)
    }

    /*
     * #### PRIVATE METHODS LOGIC ####
     */
    private fun updateChannelListInternal(channels: List<InfoChannelItem>) {
        // filter ONLY item have at least a message
        val channelItems = ArrayList(channels.filter { it.lastMessageIdx > -1L }
            .sortedByDescending { it.lastMessageIdx })

        // The filtered copy is built before clearing, which matters when channels is allChannels
        // itself, as in addOrUpdateChannel. Example: rows with indices 5, -1 and 9 become [9, 5];
        // the -1 row is dropped.
        allChannels.clear()
        allChannels.addAll(channelItems)

        // update ui
        updateChannelListItems()
        // check unread message
        checkUnreadMessage(channelItems)
    }

    private fun updateChannelListItems() {
        // generate warning item
        val warningItem = createWarningItem(allChannels)
        val loadingItem = _channelItems.value?.firstOrNull { it is LoadingChannelItem }
        // generate list item
        val items = ArrayList<ChannelItem>().apply {
            if (warningItem != null) {
                add(warningItem)
            }
            addAll(allChannels)
        }

        _channelItems.postValue(items)
    }

    private fun checkUnreadMessage(channels: ArrayList<InfoChannelItem>) {
        // Check if any channel has unread messages
        for (ch in channels) {
            if (ch.isHasUnread) {
                messengerUseCase.saveHasUnreadMessage(true)
                return
            }
        }
        messengerUseCase.saveHasUnreadMessage(false)
    }

    private fun createWarningItem(channels: List<InfoChannelItem>): WarningMessageItem? {
        // Order matters: the about-to-reach check runs first, so if both use-case checks return
        // true the blue warning is shown. Both checks get the count after filtering.
        return when {
            messengerUseCase.isAboutReachingMaxChannels(channels.size) -> {
                createAboutReachMaxChannelsWarItem()
            }
            messengerUseCase.isReachedMaximumChannels(channels.size) -> {
                createReachedMaxChannelsWarItem()
            }
            else -> {
                null
            }
        }
    }

    private fun createAboutReachMaxChannelsWarItem(): WarningMessageItem {
        // Example: with 18 channels and a limit of 20, the text is formatted with 18 then 20,
        // using the device locale.
        val current = allChannels.size
        val max = messengerUseCase.channelLimitInSetting

        return WarningMessageItem(
            title = _txtMaxChannelTitle,
            message = String.format(
                Locale.getDefault(),
                _txtMaxChannelText,
                current,
                max
            ),
            background = bgCornerBlue
        )
    }

    private fun createReachedMaxChannelsWarItem(): WarningMessageItem {
        return WarningMessageItem(
            title = _txtMessengerMaxChannelReachedTitle,
            message = _txtMessengerMaxChannelReachedText,
            background = bgCornerYellow
        )
    }

    private fun indexOf(channel: InfoChannelItem, inChannelList: ArrayList<InfoChannelItem>): Int {
        // Delegates to the URL overload, so rows are compared by channelUrl only.
        return indexOf(channel.channelUrl, inChannelList)
    }

    private fun indexOf(channelUrl: String, inChannelList: ArrayList<InfoChannelItem>): Int {
        // Entries and queries with an empty URL never match, so an empty URL always yields -1;
        // otherwise the first match wins.
        inChannelList.forEachIndexed { index, otherChannel ->
            if (otherChannel.channelUrl.isNotEmpty()
                && channelUrl.isNotEmpty()) {
                if (otherChannel.channelUrl == channelUrl) {
                    return index
                }
            }
        }
        return -1
    }

    fun getChannelForPN() {
        if (channelUrl.isNotEmpty()) {
            // Collects every emission. Each one clears loading and, on success, posts the first
            // channel mapped to a row; an empty channel list posts nothing.
            launchJobNoResult("getChannelForPN") {
                _loadingChannel.postValue(true)
                messengerUseCase.getMessengerChannelByChannelUrl(channelUrl = channelUrl)
                    .collect { result ->
                        _loadingChannel.postValue(false)
                        if (result is CallResult.Success) {
                            result.data.channels.firstOrNull()?.let { _messengerPn.postValue(channelItemMapper.map(it)) }
                        }
                    }
            }
        }
    }

    private fun getChannels() {
        // Announces the start through _getChannels, then fetches.
        _getChannels.postValue(true)
        getUserChannels()
    }

    private fun getUserChannels() {
        launchJobNoResult("getUserChannels") {
            val timeout = messengerUseCase.getJobsTimeout()
            // Retries from processGetChannelsError call getUserChannels directly, so they skip the
            // _getChannels event but use the same timeout.
            val result = withTimeoutOrNull(timeout) {
                loadUserChannels()
            }

            if (result == null) {
                _isMsgSthWentWrong.postValue(true)
            }
        }
    }

    private fun startSkeletonAnimTrigger() {
        // Cancels any earlier loop so only one ticks; the new one runs until cancelled or until
        // viewModelScope ends.
        skeletonJob?.cancel()
        skeletonJob = viewModelScope.launch {
            while (true) {
                _skeletonTrigger.postValue(true)
                delay(1_000)
            }
        }
    }

    internal fun processGetChannelsSuccess(success: CallResult.Success<Channels>) {
        val list = success.data.channels
        // Resets the retry counter and stops the skeleton, then maps on IO, merging member data
        // through mergeChannel before replacing the whole list.
        retryTime = 0
        cancelSkeletonJob()

        // processing data in background
        viewModelScope.launch(Dispatchers.IO) {
            replaceChannelList(list.map { channelItemMapper.map(mergeChannel(it)) })
        }
    }

    internal fun processGetChannelsError(e: CallResult.Error) {
        manager.log.e(TAG, "processGetChannelsResult Error ${e.message} ${e.httpCode}")
        synchronized(allChannels) {
            // CHAT_CLIENT_NULL while no client creation is under way falls back to the cache.
            // Otherwise a 500 retries while retryTime is below 3 (a fourth consecutive 500 is only
            // logged), and any other code re-creates the client unless creation is already
            // running.
            if (e.httpCode == ErrorConst.CHAT_CLIENT_NULL && !messengerUseCase.isChatClientCreating()) {
                checkCachedChannelsData()
            } else {
                if (e.httpCode == 500) {
                    if (retryTime < 3) {
                        manager.log.e(TAG, "processGetChannelsResult Error retry $retryTime")
                        retryTime++
                        getUserChannels()
                    }
                } else {
                    reInitializeChatIfNeeded()
                }
            }
        }
    }

    /*
     * Shows the cached channels when loading the channel list failed
     */
    private fun checkCachedChannelsData() {
        launchJobNoResult("getUserCachedChannels") {
            val result = messengerUseCase.getUserCachedChannels()
            // A non-success result returns without touching the list or stopping the skeleton.
            if (result !is CallResult.Success) {
                return@launchJobNoResult
            }

            val channels = result.data.channels
            // An empty cache clears the displayed channels and stops the skeleton.
            if (channels.isEmpty()) {
                updateChannelListInternal(emptyList())
                cancelSkeletonJob()
                return@launchJobNoResult
            }

            updateChannelListInternal(
                channels.map {
                    mergeChannel(it)
                }.map {
                    channelItemMapper.map(it)
                }
            )
            cancelSkeletonJob()
        }
    }

    internal fun mergeChannel(channel: Channel): Channel {
        val channelUrl = channel.channelUrl
        val members = channel.members

        val oldMembers = latestMembers[channelUrl]
        // Only channels that already have an entry are merged. Example: old consumed index 12 and
        // new 10 keep the old members; a new index of 12 or more stores the new members and
        // returns the channel as is.
        if (oldMembers != null) {
            // check update time
            val oldUCT = channelItemMapper.getConsumedMessageIdx(oldMembers)
            val newUCT = channelItemMapper.getConsumedMessageIdx(members)
            return if (oldUCT > newUCT) {
                channel.copy(members = oldMembers)
            } else {
                latestMembers[channelUrl] = members
                channel
            }
        }
        // no need to cache
        return channel
    }

    private fun reInitializeChatIfNeeded() {
        // Avoids starting a second client creation while one is under way.
        if (!messengerUseCase.isChatClientCreating()) {
            initChatClient()
        }
    }

    private fun removeChannel(sid: String): InfoChannelItem? {
        synchronized(allChannels) {
            // Both isExisted and indexOf must find the URL; an empty sid fails indexOf, so null is
            // returned.
            if (isExisted(sid)) {
                val index = indexOf(sid, allChannels)
                if (index >= 0) {
                    val removedChannel = allChannels.removeAt(index)
                    updateChannelListInternal(allChannels)
                    return removedChannel
                }
            }
            return null
        }
    }

    private fun isExisted(sid: String): Boolean {
        return allChannels.any { it.channelUrl == sid }
    }

    private fun cancelSkeletonJob() {
        // The reference is cleared only when the job was not already cancelled; a cancelled job
        // stays referenced, and startSkeletonAnimTrigger cancels it again before starting a new
        // loop.
        if (skeletonJob != null && skeletonJob?.isCancelled == false) {
            skeletonJob?.cancel()
            skeletonJob = null
        }
    }
}
