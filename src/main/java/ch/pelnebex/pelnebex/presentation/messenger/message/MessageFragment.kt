/*
 * Runs one messenger conversation screen. It reads the channel and listing details from its
 * arguments into MessageViewModel. If the account's SMS check has passed, it builds the message
 * list, input box and listeners and starts the channel; if not, it embeds AccountFragment and
 * retries through onVerifySMSFinished. Data flows one way: the view model publishes LiveData
 * streams that initObservable turns into view updates, dialogs and menu refreshes, while adapter
 * callbacks, menu picks and reason dialogs call back into the view model. PDF attachments go
 * through a download-then-open path, and a main-thread handler polls the consumed message index
 * while the view lives.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ch.pelnebex.pelnebex.domain.model.coachmark.CoachMarkInfo
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.account.name.ChangeNameDialogFragment
import ch.pelnebex.pelnebex.presentation.coachmark.CoachMarkDialogFragment
import ch.pelnebex.pelnebex.presentation.coachmark.CoachMarkViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentMessageBinding
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingLocationDataMapper
import ch.pelnebex.pelnebex.presentation.listing.viewdata.LocationViewData
import ch.pelnebex.pelnebex.presentation.messenger.ConnectionLiveData
import ch.pelnebex.pelnebex.presentation.messenger.dialog.image.ImageDialogActivity
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.ReasonDes
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.SelectReasonDialog
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.SelectReasonListener
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageContextMenuOption
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageContextMenuViewData
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.UserMessageItem
import ch.pelnebex.pelnebex.presentation.utils.DialogHelper
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.widget.contextmenu.ContextMenuBottomDialog
import ch.pelnebex.pelnebex.presentation.widget.contextmenu.ContextMenuBottomListener
import ch.pelnebex.pelnebex.presentation.widget.contextmenu.ContextMenuViewData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(), MessageAdapter.MessageAdapterListener, SelectReasonListener,
    AccountFragment.VerifySMSFragmentListener, ContextMenuBottomListener<ContextMenuViewData> {

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    private val messageViewModel: MessageViewModel by viewModels()

    /**
     * Binding and adapter are nullable, so every access below goes through a safe call and does
     * nothing once they are null.
     */
    private var binding by autoCleared<FragmentMessageBinding?>()
    private var adapter by autoCleared<MessageAdapter?>()
    /**
     * Soft input mode the window had before this fragment changed it; null means there is nothing
     * to restore in onDestroyView.
     */
    private var originSoftInputMode: Int? = null

    /**
     * Launcher for OpenPdfFileContract, registered in onCreate because result launchers must be
     * registered before the fragment reaches STARTED.
     */
    private var openPdfRegisterActivityResult: ActivityResultLauncher<String>? = null
    /**
     * The one PDF message waiting to be opened once its download finishes; a second download
     * request replaces it, so only the latest one opens automatically.
     */
    private var tempPdfNeedOpenAfterDownloadMessage: UserMessageItem? = null

    private var otherUserName: String = ""
    private var isNeedToolbar: Boolean = false
    private var isNeedCheckName = false

    /**
     * Last index reported by the adapter through updateConsumedMessageIndex; the same value is
     * also pushed to the view model.
     */
    private var lastConsumedIndex: Long? = null
    /**
     * Handler for the polling loop started in checkLastConsumedMessageIndex; it is replaced on
     * each restart and emptied in onDestroyView.
     */
    private var checkConsumedMessageIndexHandler: Handler? = null

    private val coachMarkViewModel: CoachMarkViewModel by viewModels()

    /**
     * The most recently started box animations, kept so that expand and collapse can check
     * isRunning and cancel each other.
     */
    private var animExpandMessageBox: Animator? = null
    private var animCollapseMessageBox: Animator? = null

    private var connectionLiveData: ConnectionLiveData? = null

    /**
     * The bottom sheet here is only ever filled with MessageContextMenuViewData items by
     * showContextMenuBottomSheet, which is what makes this cast hold.
     */
    override fun onContextMenuOptionSelected(data: ContextMenuViewData) {
        onContextMenuOptionSelected(data as MessageContextMenuViewData)
    }

    /**
     * Second half of the PDF flow: DownloadManager broadcasts completion, and the download id is
     * passed to the view model, which emits on messagePdfDownloaded when the file is ready.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // If the broadcast carries no id, -1 is passed on as is.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            messageViewModel.checkDownloadStatus(id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The middle-dot string is handed over before processArgs runs, because processArgs calls
        // setAddressAndPriceText.
        messageViewModel.setMiddleDot(getString(R.string.middle_dot))
        processArgs()
        openPdfRegisterActivityResult = registerForActivityResult(OpenPdfFileContract()) { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Switched before inflation so the window resizes around the keyboard from the first
        // layout pass; restoreSoftInputMode undoes this in onDestroyView.
        setSoftInputMode()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false)
        binding?.viewModel = messageViewModel
        // The view lifecycle owner lets LiveData expressions in the layout update while the view
        // exists.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown before the SMS check, so the name prompt can appear on top of the verification
        // screen too.
        showUpdateNameDialogIfNeeded()

        adapter = MessageAdapter(this, messageViewModel)
        setViewModelObserve(messageViewModel)

        initToolbar()
        initObservable()

        // When not validated, nothing is initialized here; the isSMSNotValidated observer shows
        // the verify screen, and onVerifySMSFinished runs the same check again later.
        if (messageViewModel.isAccountSMSValidated) {
            init()
        }
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, so the screen catches a verification or admin block that
        // changed while it was in the background.
        messageViewModel.checkSMSValidated()
        messageViewModel.checkCurrentUserBlockedByAdmin()
        messageViewModel.trackConversationScreenView()
    }

    override fun onStart() {
        // Registered before super.onStart and removed in onStop, so download broadcasts only reach
        // the view model while the fragment is visible.
        activity?.registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        super.onStart()
    }

    override fun onStop() {
        activity?.unregisterReceiver(downloadCompleteReceiver)
        super.onStop()
    }

    override fun onFilePickerSelected(uris: List<Uri>) {
        messageViewModel.processSendFiles(uris)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // An empty channel gets no overflow menu; the observers call invalidateOptionsMenu when
        // channel, send or block state changes, which runs this check again.
        if (!isChannelEmpty()) {
            inflater.inflate(R.menu.message_channel_detail_actions, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_more -> {
                showContextMenuBottomSheet()
                true
            }
            android.R.id.home -> {
                // Asks for confirmation before leaving while the view model reports a message
                // still being sent; otherwise it goes back at once.
                if (isHasDraft()) {
                    showConfirmCloseMessageDialog()
                } else {
                    activity?.onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Block and report appear only when the view model allows them, and delete is always last.
     * With both flags false, for example, the sheet holds just the delete entry.
     */
    private fun showContextMenuBottomSheet() {
        val data = arrayListOf<MessageContextMenuViewData>()
        if (messageViewModel.isShowMenuBlock) {
            data.add(MessageContextMenuViewData(MessageContextMenuOption.BLOCK_USER, R.drawable.ic_block, messageViewModel.menuBlockText))
        }
        if (messageViewModel.isShowMenuReport) {
            data.add(MessageContextMenuViewData(MessageContextMenuOption.REPORT, R.drawable.ic_report, messageViewModel.getTxtReportConversation()))
        }
        data.add(MessageContextMenuViewData(MessageContextMenuOption.DELETE, R.drawable.p_ic_delete, messageViewModel.getTxtActionDeleteChannel()))

        ContextMenuBottomDialog.newInstance(data).show(childFragmentManager, ContextMenuBottomDialog.TAG)
    }

    /**
     * Blocking takes two steps: getBlockReasons makes blockReasonDes emit, its observer opens
     * SelectReasonDialog with RC_BLOCK_REASON, and onReasonSelected then calls blockUser. An
     * already blocked channel skips the dialog and is unblocked at once.
     */
    fun onContextMenuOptionSelected(selectedOption: MessageContextMenuViewData) {
        when (selectedOption.option) {
            MessageContextMenuOption.DELETE -> showConfirmDeleteChannel()
            MessageContextMenuOption.BLOCK_USER -> {
                if (isChannelBlocked()) {
                    messageViewModel.unBlockUser()
                } else {
                    messageViewModel.getBlockReasons()
                }
            }
            MessageContextMenuOption.REPORT -> messageViewModel.getReportReasons()
        }
    }

    override fun onDestroyView() {
        // Stopping the handler here ends the polling loop; without it the runnable would keep
        // posting itself after the view is gone.
        restoreSoftInputMode()
        checkConsumedMessageIndexHandler?.removeCallbacksAndMessages(null)
        connectionLiveData = null
        super.onDestroyView()
    }

    override fun updateConsumedMessageIndex(index: Long) {
        lastConsumedIndex = index
        messageViewModel.setLastConsumedMessageIndex(index)
    }

    override fun requestOpenPdfFile(messageItem: UserMessageItem) {
        processOpenPdf(messageItem)
    }

    override fun requestDownloadPdfFile(messageItem: UserMessageItem) {
        processDownloadPdf(messageItem)
    }

    override fun requestResendMessage(messageItem: UserMessageItem) {
        messageViewModel.resendMessage(messageItem)
    }

    override fun requestDeleteMessage(messageItem: UserMessageItem) {
        messageViewModel.deleteMessage(messageItem)
    }

    /**
     * Called by the adapter when it binds its last item; the view model decides whether another
     * page of earlier messages is needed before that message's index.
     */
    override fun onReachLastItem(messageItem: UserMessageItem) {
        if (messageViewModel.isShouldLoadMore(messageItem)) {
            messageViewModel.getMoreBeforeMessagePage(messageItem.messageIndex)
        }
    }

    /**
     * The image is fetched again even when no exception is given; the log entry only happens when
     * one is present.
     */
    override fun onLoadImageError(messageItem: UserMessageItem, ex: Exception?) {
        ex?.let {
            messageViewModel.manager.log.e(TAG, it.message, it)
        }
        messageViewModel.reloadMediaOfMessage(messageItem)
    }

    override fun onImageMessageClick(uri: Uri) {
        val intent = Intent(context, ImageDialogActivity::class.java)
        intent.putExtra("extra_image_uri_string", uri.toString())
        startActivity(intent)
    }

    /**
     * The request code tells the two uses of the shared SelectReasonDialog apart.
     */
    override fun onReasonSelected(requestCode: Int, reasonId: String, note: String) {
        when (requestCode) {
            RC_BLOCK_REASON -> messageViewModel.blockUser(reasonId, note)
            RC_REPORT_REASON -> {
                messageViewModel.report(reasonId, note)
                // The success snackbar appears right after the report call is made, without
                // waiting for its outcome.
                binding?.parentLayout?.let { snackbarHelper.showGreenColorLong(it, messageViewModel.txtReportSuccess) }
            }
            else -> messageViewModel.manager.log.d(TAG, "onReasonSelected(): Unhandled $requestCode")
        }
    }

    /**
     * Callback from the embedded AccountFragment; it repeats the same validated-or-not branch as
     * onViewCreated.
     */
    override fun onVerifySMSFinished() {
        initViewBaseOnValidationSMSStatus()
    }

    private fun isHasDraft(): Boolean {
        return messageViewModel.isStillSendingMessage
    }

    private fun initNetworkConnectionLiveData() {
        connectionLiveData = ConnectionLiveData(requireContext())
        // Every time the connection comes back, messages queued while offline are sent again.
        connectionLiveData?.observe(viewLifecycleOwner, {
            if (it) {
                messageViewModel.sendOfflineMessages()
            }
        })
    }

    private fun initializeStartup() {
        messageViewModel.initializeChannel()
    }

    /**
     * The stored mode counts as set only when it is not SOFT_INPUT_STATE_UNSPECIFIED. In that case
     * it is saved and replaced with adjust-resize; otherwise the window is left alone and nothing
     * is restored later.
     */
    private fun setSoftInputMode() {
        activity?.window?.attributes?.softInputMode?.let {
            if (it != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                originSoftInputMode = it
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    private fun restoreSoftInputMode() {
        originSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
            originSoftInputMode = null
        }
    }

    private fun processArgs() {
        // Missing arguments fall back to empty strings, 0 and false. When arguments are null, the
        // view model and fields keep their defaults.
        arguments?.let { bundle ->
            messageViewModel.channelUrl = bundle.getString(CHANNEL_URL, "")
            messageViewModel.listingId = bundle.getString(LISTING_ID, "")
            messageViewModel.otherUserId = bundle.getInt(OTHER_USER_ID, 0)
            messageViewModel.fromScreenName = bundle.getString(FROM_SCREEN_NAME, "")
            messageViewModel.trackCategories = bundle.getParcelableArrayList(TRACK_CATEGORIES) ?: emptyList()

            messageViewModel.listingTitleText = bundle.getString(LISTING_TITLE, "")
            messageViewModel.listingImageSrc = bundle.getString(LISTING_THUMBNAIL, "")
            // The location is passed either as a LocationViewData or as a plain String
            try {
                val location = bundle.getParcelable<LocationViewData>(LISTING_LOCATION)
                if (location == null) {
                    messageViewModel.setAddressAndPriceText(
                            null,
                            bundle.getString(LISTING_LOCATION, ""),
                            bundle.getString(LISTING_PRICE, ""))
                } else {
                    messageViewModel.setAddressAndPriceText(
                            location,
                            "",
                            bundle.getString(LISTING_PRICE, ""))
                }
            } catch (ex: ClassCastException) {
                messageViewModel.setAddressAndPriceText(
                        null,
                        bundle.getString(LISTING_LOCATION, ""),
                        bundle.getString(LISTING_PRICE, ""))
            }

            // Read into fragment fields instead of the view model, because only toolbar setup,
            // view text and the name prompt use them.
            otherUserName = bundle.getString(OTHER_USER_NAME, "")
            isNeedToolbar = bundle.getBoolean(NEED_TOOLBAR)
            messageViewModel.isOpenFromListingDetail = bundle.getBoolean(FROM_LISTING_DETAIL)
            isNeedCheckName = bundle.getBoolean(NEED_CHECK_NAME)
        }
    }

    /**
     * The item is remembered before the download starts, so the messagePdfDownloaded observer can
     * match the finished download to it by messageSid.
     */
    private fun processDownloadPdf(messageItem: UserMessageItem) {
        tempPdfNeedOpenAfterDownloadMessage = messageItem
        messageViewModel.downloadPdfOfMessage(messageItem)
    }

    private fun processOpenPdf(messageItem: UserMessageItem) {
        // Messages without a local media path cannot be opened, and the call returns without doing
        // anything.
        val mediaPath = messageItem.mediaPath ?: return

        try {
            // The context check skips the launch while detached; any exception from building or
            // launching the intent is logged and not rethrown.
            context?.let {
                openPdfRegisterActivityResult?.launch(mediaPath)
            }
        } catch (e: Exception) {
            messageViewModel.manager.log.e(TAG, e.toString())
        }
    }

    private fun initListener() {
        binding?.btnCamera?.setOnClickListener {
            // Both attachment buttons ignore taps until the view model says a message can be sent.
            if (!messageViewModel.isReadyToSendMessage) {
                return@setOnClickListener
            }

            openImageChooser()
        }

        binding?.btnAttachFile?.setOnClickListener {
            if (!messageViewModel.isReadyToSendMessage) {
                return@setOnClickListener
            }

            // The picker is limited to JPEG, PNG and PDF MIME types; the chosen URIs come back
            // through onFilePickerSelected.
            openFileChooser(arrayOf("image/jpg", "image/jpeg", "image/png", "application/pdf"))
        }

        // The listing image, title and address line all open the same listing detail screen.
        binding?.layoutChannelDescription?.ivListingImage?.setOnClickListener { showListingDetail() }
        binding?.layoutChannelDescription?.tvListingTitle?.setOnClickListener { showListingDetail() }
        binding?.layoutChannelDescription?.tvAddressAndPrice?.setOnClickListener { showListingDetail() }

        binding?.layoutMessageSuggestion?.tvFirstMessage1?.setOnClickListener {
            // The suggestion's visible text is sent as it is, so what the user sees is exactly
            // what is submitted.
            val suggestion = (it as AppCompatTextView).text.toString()
            messageViewModel.processFirstMsgSuggestion(suggestion)
        }
    }

    private fun showCoachMark(it: CoachMarkInfo) {
        val dialog = CoachMarkDialogFragment.newInstance(it)
        dialog.show(parentFragmentManager, CoachMarkDialogFragment.TAG)
    }

    /**
     * Opens the listing with isOnlyActive false, so the detail screen is not limited to active
     * listings.
     */
    private fun showListingDetail() {
        val intent = Intent(requireContext(), ListingDetailActivity::class.java)
        intent.putExtra("listingId", messageViewModel.listingId)
        intent.putExtra("openedFrom", DetailOpenedFrom.MESSENGER_CONVERSATION)
        intent.putExtra("isOnlyActive", false)
        startActivity(intent)
    }

    private fun showReportDialog(reportReasons: ReasonDes) {
        val dialog = SelectReasonDialog.newInstance(RC_REPORT_REASON, reportReasons)
        dialog.show(childFragmentManager, SelectReasonDialog.TAG)
    }

    private fun showBlockReasonDialog(blockReasons: ReasonDes) {
        val dialog = SelectReasonDialog.newInstance(RC_BLOCK_REASON, blockReasons)
        dialog.show(childFragmentManager, SelectReasonDialog.TAG)
    }

    private fun showUpdateNameDialogIfNeeded() {
        // The prompt shows only when the caller asked for it through NEED_CHECK_NAME and the view
        // model reports that a display name is needed.
        if (isNeedCheckName && messageViewModel.needDisplayName()) {
            val dialog = ChangeNameDialogFragment.newInstance()
            dialog.show(parentFragmentManager, ChangeNameDialogFragment.TAG)
        }
    }

    private fun showConfirmCloseMessageDialog() {
        val ctx = context ?: return

        dialogHelper.showConfirm(
                ctx,
                messageViewModel.txtConfirmClose,
                messageViewModel.txtActionLeave,
                messageViewModel.txtActionStay,
                {
                    activity?.onBackPressed()
                }
        )
    }

    private fun showConfirmDeleteChannel() {
        val ctx = context ?: return

        dialogHelper.showConfirm(
                ctx,
                messageViewModel.txtConfirmDelete,
                messageViewModel.txtActionDelete,
                messageViewModel.txtActionCancel,
                {
                    messageViewModel.deleteChannel()
                }
        )
    }

    /**
     * With NEED_TOOLBAR the fragment's own toolbar becomes the activity's action bar with an up
     * arrow. Otherwise it is hidden and titles go to whatever action bar the activity already has.
     */
    private fun initToolbar() {
        setHasOptionsMenu(true)
        activity?.let {
            if (it is AppCompatActivity) {
                if (isNeedToolbar) {
                    binding?.toolbar?.visibility = View.VISIBLE
                    it.setSupportActionBar(binding?.toolbar)
                    it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                } else {
                    binding?.toolbar?.visibility = View.GONE
                }
            }
        }
    }

    private fun initObservable() {
        // A loaded channel can change the menu and restarts the consumed-index poll.
        messageViewModel.getChannelSuccess.observe(viewLifecycleOwner, {
            invalidateOptionsMenu()
            checkLastConsumedMessageIndex()
        })

        messageViewModel.toolbarTitle.observe(viewLifecycleOwner, {
            (activity as? AppCompatActivity)?.supportActionBar?.title = it
        })

        messageViewModel.messages.observe(viewLifecycleOwner, {
            updateMessages(it)
        })

        messageViewModel.typing.observe(viewLifecycleOwner, {
            // Typing events are not handled
        })

        messageViewModel.messageSent.observe(viewLifecycleOwner, {
            invalidateOptionsMenu()
        })

        // Blocked by myself: the bottom panel action unblocks and the keyboard closes. Blocked by
        // the other user: only the keyboard closes. The menu is rebuilt in every case, so the
        // block entry's text can follow the new state.
        messageViewModel.channelBlockStatus.observe(viewLifecycleOwner, {
            when (it) {
                ChannelBlockStatus.BLOCKED_BY_MYSELF -> {
                    binding?.layoutBottomPanelAction?.tvPanelAction?.setOnClickListener { messageViewModel.unBlockUser() }
                    hideKeyboard()
                }
                ChannelBlockStatus.BLOCKED_BY_OTHER -> hideKeyboard()
                else -> {
                    // Do nothing
                }
            }
            invalidateOptionsMenu()
        })

        messageViewModel.userBlockStatus.observe(viewLifecycleOwner, {
            if (it == UserBlockStatus.BLOCKED_BY_ADMIN) {
                hideKeyboard()
            }
        })

        messageViewModel.refreshOptionMenu.observe(viewLifecycleOwner, {
            invalidateOptionsMenu()
        })

        messageViewModel.messagePdfDownloaded.observe(viewLifecycleOwner, {
            // Only a PDF whose messageSid matches the pending item is opened. Other downloads
            // leave the pending item in place, and it is cleared only after a match.
            tempPdfNeedOpenAfterDownloadMessage?.let { currentMessageItem ->
                if (it.mediaType == Message.MediaType.PDF && it.messageSid == currentMessageItem.messageSid) {
                    processOpenPdf(it)
                    tempPdfNeedOpenAfterDownloadMessage = null
                }
            }
        })

        // True means the channel was removed and the screen closes; false shows an error snackbar
        // and keeps the user in the conversation.
        messageViewModel.eventChannelRemoved.observe(viewLifecycleOwner, {
            if (it) {
                activity?.onBackPressed()
            } else {
                binding?.parentLayout?.let { layout ->
                    snackbarHelper.showRedColor(layout, messageViewModel.txtErrorDeleteChannel)
                }
            }
        })

        // Four LiveData streams share one progress bar, and whichever emitted last sets its
        // visibility.
        messageViewModel.initializing.observe(viewLifecycleOwner, {
            setLoading(it)
        })

        messageViewModel.channelDeleting.observe(viewLifecycleOwner, {
            setLoading(it)
        })

        messageViewModel.isActionBlockDeBlocking.observe(viewLifecycleOwner, {
            setLoading(it)
        })

        messageViewModel.isActionReporting.observe(viewLifecycleOwner, {
            setLoading(it)
        })

        messageViewModel.blockReasonDes.observe(viewLifecycleOwner, {
            showBlockReasonDialog(it)
        })

        messageViewModel.reportReasonDes.observe(viewLifecycleOwner, {
            showReportDialog(it)
        })

        coachMarkViewModel.eventCoachMark.observe(viewLifecycleOwner, {
            showCoachMark(it)
        })

        connectionLiveData?.observe(viewLifecycleOwner, {
            if (it) {
                messageViewModel.sendOfflineMessages()
            }
        })

        // After a fatal load error the list and input area are hidden and the error layout takes
        // their place.
        messageViewModel.isMsgSthWentWrong.observe(viewLifecycleOwner, {
            if (it) {
                showMsgWentWrongLayout()
                hideBtnControlAndRvMsgs()
            }
        })

        // A newly added channel runs the same channel initialization that init performs.
        messageViewModel.channelAdded.observe(viewLifecycleOwner, {
            if (it) {
                initializeStartup()
            }
        })

        // Mirrors the not-validated branch of initViewBaseOnValidationSMSStatus: verify screen,
        // verification title and hidden channel header.
        messageViewModel.isSMSNotValidated.observe(viewLifecycleOwner, {
            if (it) {
                showVerifySMSFragment()
                (activity as? AppCompatActivity)?.supportActionBar?.title = messageViewModel.txtActionStartSmsVerify
                binding?.channelDesWrapperLayout?.visibility = View.GONE
            }
        })

        messageViewModel.showMaxNumberOfPicWarn.observe(viewLifecycleOwner, {
            binding?.parentLayout?.let { layout ->
                snackbarHelper.showPrimaryColor(layout, it)
            }
        })

        // Read state goes to the adapter, and the last item is redrawn only when the channel
        // became read.
        messageViewModel.isCurrentChannelRead.observe(viewLifecycleOwner) {
            adapter?.setMessagesRead(it)
            if (it) {
                adapter?.notifyLastMessageItemChanged()
            }
        }
    }

    private fun initViews() {
        initViewsVisibility()
        initViewsText()
        initListView()
        initInput()
        initListener()
    }

    /**
     * A blank name gives an empty title, which replaces any title the action bar had.
     */
    private fun initViewsText() {
        (activity as? AppCompatActivity)?.supportActionBar?.title = if (otherUserName.isBlank()) "" else otherUserName
    }

    /**
     * Undoes the states set by the error and SMS paths: channel header shown, error layout and
     * verify container hidden.
     */
    private fun initViewsVisibility() {
        binding?.channelDesWrapperLayout?.visibility = View.VISIBLE
        binding?.layoutMsgSthWentWrong?.setParentViewVisibility(false)
        binding?.verifySMSFragmentLayout?.visibility = View.GONE
    }

    private fun initInput() {
        binding?.edtMessage?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each edit sends a typing signal and moves the box toward expanded or collapsed,
            // depending on whether the text is blank.
            override fun afterTextChanged(s: Editable) {
                messageViewModel.channelTyping()
                checkMessageContent(s.toString())
            }
        })

        // IME_NULL with ACTION_DOWN is the path a hardware Enter key takes. Returning true
        // consumes every editor action, including ones that do not send.
        binding?.edtMessage?.setOnEditorActionListener { _, i, event ->
            if (i == EditorInfo.IME_NULL && event.action == KeyEvent.ACTION_DOWN) {
                sendTextMessage()
            }

            true
        }

        binding?.btnSendMessage?.setOnClickListener {
            sendTextMessage()
        }
    }

    private fun sendTextMessage() {
        if (!messageViewModel.isReadyToSendMessage) {
            return
        }

        // Surrounding whitespace is trimmed before sending. Clearing the field afterwards triggers
        // afterTextChanged, which collapses the box again.
        val msg = binding?.edtMessage?.text?.trim().toString()
        messageViewModel.sendTextMessage(msg)

        binding?.edtMessage?.setText("")
    }

    private fun initListView() {
        val linearLayoutManager = LinearLayoutManager(context)
        // stackFromEnd keeps a short conversation pinned to the bottom of the list, next to the
        // input.
        linearLayoutManager.stackFromEnd = true

        binding?.rvMessages?.layoutManager = linearLayoutManager
        binding?.rvMessages?.adapter = adapter
    }

    private fun scrollToBottom() {
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount > 0) {
            binding?.rvMessages?.let { rvMessages ->
                rvMessages.scrollToPosition(itemCount - 1)
            }
        }
    }

    /**
     * Visibility of the last item is measured before the update, so the list follows new messages
     * only if the user was already at the bottom. For example, with 10 items and position 9
     * visible it scrolls; after scrolling up to read position 4 it stays put.
     */
    private fun updateMessages(messageItems: ArrayList<MessageItem>) {
        val itemCount = adapter?.itemCount ?: 0
        val lastItemIndex = if (itemCount > 0) (itemCount - 1) else 0
        val linearLayoutManager = binding?.rvMessages?.layoutManager as? LinearLayoutManager
        // The elvis binds tighter than ==, so a missing layout manager compares against 0; an
        // empty adapter reports no visible position, which gives false.
        val isLastItemVisible = lastItemIndex == linearLayoutManager?.findLastVisibleItemPosition() ?: 0

        adapter?.updateMessages(messageItems)

        if (isLastItemVisible) {
            scrollToBottom()
        }
    }

    private fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    private fun setLoading(loading: Boolean) {
        binding?.loadingIndicator?.progressBarLoading?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun checkMessageContent(msg: String) {
        if (msg.isBlank()) {
            collapseMessageBox()
        } else {
            expandMessageBox()
        }
    }

    /**
     * The box position is read from the guideline itself, so calls are no-ops once the target is
     * reached. A reversal cancels the opposite animation, and the new one runs its full range from
     * the far end.
     */
    private fun collapseMessageBox() {
        if (isMessageBoxCollapsed()) {
            return
        }

        // Do nothing if collapsing anim already running
        if (animCollapseMessageBox?.isRunning == true) {
            return
        }

        // Collapsing start so expanding anim should cancel and set up end position
        if (animExpandMessageBox?.isRunning == true) {
            animExpandMessageBox?.cancel()
        }

        val anim = createAnimCollapseMessageBox()
        anim.start()
        animCollapseMessageBox = anim
    }

    /**
     * Animates guideEnd from the expanded 0 up to the collapsed dimension while the send button
     * fades out. For a 40 px dimension, alpha = 1 - value / 40 gives 0.75 at 10 px and 0 at 40 px,
     * where the button becomes GONE.
     */
    private fun createAnimCollapseMessageBox(): Animator {
        val startValue = getTargetExpandedPosition()
        val endValue = getTargetCollapsedPosition()

        val anim = ValueAnimator.ofInt(startValue, endValue)
        anim.duration = ANIM_EXPAND_COLLAPSE_DURATION
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addUpdateListener {
            val value = it.animatedValue as Int

            setMessageBoxGuidelineEnd(value)

            val alpha: Float = 1.0f - (value.toFloat() * 1f / endValue.toFloat()).toFloat()
            setSendMessageButtonVisibility(alpha)
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                setSendMessageButtonVisibility(0f)
            }

            // A collapse cancelled because expansion started leaves the button fully visible; the
            // expand animation's start callback hides it again right away.
            override fun onAnimationCancel(animation: Animator) {
                setSendMessageButtonVisibility(1f)
            }

            override fun onAnimationStart(animation: Animator) {
                setSendMessageButtonVisibility(1f)
            }
        })
        return anim
    }

    private fun expandMessageBox() {
        if (isMessageBoxExpanded()) {
            return
        }

        // Do nothing if expanding anim already running
        if (animExpandMessageBox?.isRunning == true) {
            return
        }

        // Expanding start so collapsing anim should cancel
        if (animCollapseMessageBox?.isRunning == true) {
            animCollapseMessageBox?.cancel()
        }

        val anim = createAnimExpandMessageBox()
        anim.start()
        animExpandMessageBox = anim
    }

    /**
     * Runs the reverse of the collapse: guideEnd goes from the collapsed dimension down to 0. With
     * the same 40 px, alpha = 1 - value / 40 gives 0.25 at 30 px and 1 at 0 px.
     */
    private fun createAnimExpandMessageBox(): Animator {
        val startValue = getTargetCollapsedPosition()
        val endValue = getTargetExpandedPosition()
        val anim = ValueAnimator.ofInt(startValue, endValue)
        anim.duration = ANIM_EXPAND_COLLAPSE_DURATION
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addUpdateListener {
            val value = it.animatedValue as Int

            setMessageBoxGuidelineEnd(value)

            val alpha: Float = 1.0f - (value.toFloat() * 1f / startValue.toFloat()).toFloat()
            setSendMessageButtonVisibility(alpha)
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                setSendMessageButtonVisibility(1f)
            }

            // On cancel the guideline snaps to the collapsed position and the button hides, so the
            // box is in a defined collapsed state when the collapse animation takes over.
            override fun onAnimationCancel(animation: Animator) {
                setSendMessageButtonVisibility(0f)
                setMessageBoxGuidelineEnd(getTargetCollapsedPosition())
            }

            override fun onAnimationStart(animation: Animator) {
                setSendMessageButtonVisibility(0f)
            }
        })
        return anim
    }

    private fun setMessageBoxGuidelineEnd(value: Int) {
        // The layout params are changed and then set again, so that the ConstraintLayout lays out
        // once more with the new guide end.
        val param = (binding?.guidelineMessageBox?.layoutParams as ConstraintLayout.LayoutParams).apply {
            guideEnd = value
        }

        binding?.guidelineMessageBox?.layoutParams = param
    }

    private fun setSendMessageButtonVisibility(alpha: Float) {
        binding?.btnSendMessage?.alpha = alpha

        // At zero alpha the button is GONE rather than only transparent, so it takes no space and
        // cannot receive taps.
        if (alpha <= 0f) {
            binding?.btnSendMessage?.visibility = View.GONE
        } else {
            binding?.btnSendMessage?.visibility = View.VISIBLE
        }
    }

    private fun isMessageBoxExpanded(): Boolean {
        return (binding?.guidelineMessageBox?.layoutParams as ConstraintLayout.LayoutParams).guideEnd == getTargetExpandedPosition()
    }

    private fun isMessageBoxCollapsed(): Boolean {
        return (binding?.guidelineMessageBox?.layoutParams as ConstraintLayout.LayoutParams).guideEnd == getTargetCollapsedPosition()
    }

    private fun isChannelBlocked() = messageViewModel.isChannelBlocked

    private fun isChannelEmpty() = messageViewModel.isChannelEmpty

    /**
     * Expanded means a guide end of 0; collapsed uses the p_message_box_guideline dimension in
     * pixels. The state checks above compare against these exact values.
     */
    private fun getTargetExpandedPosition() = 0
    private fun getTargetCollapsedPosition() = resources.getDimensionPixelSize(R.dimen.p_message_box_guideline)

    /**
     * Any earlier loop is stopped before a new handler is made, so repeated channel loads leave
     * one poll running. It pushes the view model's consumed index to the adapter at once and then
     * every CHECK_CONSUMED_MESSAGE_INDEX_LOOP_TIME ms.
     */
    private fun checkLastConsumedMessageIndex() {
        checkConsumedMessageIndexHandler?.removeCallbacksAndMessages(null)
        checkConsumedMessageIndexHandler = Handler(Looper.getMainLooper())

        checkConsumedMessageIndexHandler?.post(object : Runnable {
            override fun run() {
                adapter?.setLastConsumedMessageIndex(messageViewModel.getLastConsumedMessageIndex())
                checkConsumedMessageIndexHandler?.postDelayed(this, CHECK_CONSUMED_MESSAGE_INDEX_LOOP_TIME)
            }
        })
    }

    private fun showMsgWentWrongLayout() {
        binding?.layoutMsgSthWentWrong?.let {
            it.setParentViewVisibility(true)
            it.setErrorTitle(messageViewModel.txtMsgErrorTechIssueTitle)
            it.setErrorDes(messageViewModel.textMsgErrorTechIssueDes)
        }
    }

    private fun hideBtnControlAndRvMsgs() {
        binding?.rvMessages?.visibility = View.GONE
        binding?.bottomControlWrapper?.visibility = View.GONE
    }

    private fun showVerifySMSFragment() {
        // The screen name passed to AccountFragment depends on whether the conversation was opened
        // from the listing detail. The fragment goes into verifySMSFragmentLayout, and this
        // fragment receives its completion callback.
        val verifySMSFragment = if (messageViewModel.isOpenFromListingDetail) {
            AccountFragment.newInstance("app_Interaction_PI-Detail", this)
        } else {
            AccountFragment.newInstance("app_Messenger_KPI", this)
        }

        parentFragmentManager
            .beginTransaction()
            .replace(R.id.verifySMSFragmentLayout, verifySMSFragment, AccountFragment.TAG)
            .commit()
    }

    private fun initViewBaseOnValidationSMSStatus() {
        if (messageViewModel.isAccountSMSValidated) {
            init()
        } else {
            showVerifySMSFragment()
            (activity as? AppCompatActivity)?.supportActionBar?.title = messageViewModel.txtActionStartSmsVerify
            binding?.channelDesWrapperLayout?.visibility = View.GONE
        }
    }

    /**
     * Views come first, so the network observer and channel start can rely on the list and input
     * being ready.
     */
    private fun init() {
        initViews()
        initNetworkConnectionLiveData()
        initializeStartup()
    }

    /**
     * Takes a local file path and opens it with any app that handles PDFs. The FileProvider
     * authority is the package name plus ".fileProvider", and it must match a provider declared in
     * the manifest whose paths include the file.
     */
    class OpenPdfFileContract : ActivityResultContract<String, String?>() {

        override fun createIntent(context: Context, path: String): Intent {
            val uri = FileProvider.getUriForFile(
                    context, context.packageName + ".fileProvider", File(path)
            )
            return Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // The read grant lets the viewer open the content URI without access to the app's
                // files.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

        /**
         * Gives the "data" extra only when the viewer returns RESULT_OK and null otherwise; the
         * launcher's callback ignores the value.
         */
        override fun parseResult(resultCode: Int, result: Intent?): String? {
            if (resultCode != Activity.RESULT_OK) {
                return null
            }

            return result?.getStringExtra("data")
        }
    }

    companion object {
        val TAG: String = MessageFragment::class.java.simpleName

        const val CHANNEL_URL = "channel_url"
        const val LISTING_ID = "listing_id"
        const val LISTING_TITLE = "listing_title"
        const val LISTING_LOCATION = "listing_location"
        const val LISTING_PRICE = "listing_price"
        const val LISTING_THUMBNAIL = "listing_thumbnail"
        const val OTHER_USER_ID = "other_user_id"
        const val OTHER_USER_NAME = "other_user_name"
        const val OTHER_BUYER_ID = "other_buyer_id"
        const val OTHER_SELLER_ID = "other_seller_id"
        const val NEED_TOOLBAR = "need_toolbar"
        const val FROM_LISTING_DETAIL = "opened_from_listing_detail"
        const val NEED_CHECK_NAME = "need_check_name"
        const val FROM_SCREEN_NAME = "from_screen_name"
        const val TRACK_CATEGORIES = "track_categories"

        /**
         * Box animations last 200 ms, and the consumed-index poll repeats every 3000 ms.
         */
        const val ANIM_EXPAND_COLLAPSE_DURATION = 200L
        const val CHECK_CONSUMED_MESSAGE_INDEX_LOOP_TIME = 3000L

        /**
         * Passed into SelectReasonDialog and returned in onReasonSelected to tell blocking from
         * reporting.
         */
        const val RC_BLOCK_REASON = 1
        const val RC_REPORT_REASON = 2

        /**
         * Builds the fragment with a plain-string location, which processArgs reads through its
         * string fallback.
         */
        fun newInstance(
            channelUrl: String,
            listingId: String,
            listingTitle: String,
            listingLocation: String,
            listingPrice: String,
            thumbnail: String,
            otherUserId: Int,
            otherUserName: String,
            fromScreenName: String,
            needToolbar: Boolean,
            fromListingDetail: Boolean,
            needCheckName: Boolean,
            trackCategories: List<CategoryTrackViewData>,
        ): MessageFragment {
            return MessageFragment().apply {
                arguments = getMessengerArgs(
                    channelUrl,
                    listingId,
                    listingTitle,
                    listingLocation,
                    listingPrice,
                    thumbnail,
                    otherUserId,
                    otherUserName,
                    fromScreenName,
                    needToolbar,
                    fromListingDetail,
                    needCheckName,
                    trackCategories,
                )
            }
        }

        fun getMessengerArgs(
            channelUrl: String,
            listingId: String,
            listingTitle: String,
            listingLocation: String,
            listingPrice: String,
            thumbnail: String,
            otherUserId: Int,
            otherUserName: String,
            fromScreenName: String,
            needToolbar: Boolean,
            fromListingDetail: Boolean,
            needCheckName: Boolean,
            trackCategories: List<CategoryTrackViewData>,
        ): Bundle {
            // Each key here is a constant read by processArgs, so the two must change together.
            return Bundle().apply {
                putString(CHANNEL_URL, channelUrl)
                putString(LISTING_ID, listingId)
                putString(LISTING_TITLE, listingTitle)
                putString(LISTING_LOCATION, listingLocation)
                putString(LISTING_PRICE, listingPrice)
                putString(OTHER_USER_NAME, otherUserName)
                putString(LISTING_THUMBNAIL, thumbnail)
                putString(FROM_SCREEN_NAME, fromScreenName)
                putInt(OTHER_USER_ID, otherUserId)
                putBoolean(NEED_TOOLBAR, needToolbar)
                putBoolean(FROM_LISTING_DETAIL, fromListingDetail)
                putBoolean(NEED_CHECK_NAME, needCheckName)
                putParcelableArrayList(TRACK_CATEGORIES, ArrayList(trackCategories))
            }
        }

        /**
         * Builds arguments straight from a Listing. The channel URL is empty, the location is a
         * LocationViewData, or null when no mapper is given, and the toolbar, listing-detail and
         * name-check flags are all true.
         */
        fun getMessengerArgs(
            listing: Listing,
            listingThumbnail: String,
            viewDataMapper: ListingLocationDataMapper?,
        ) : Bundle {
            return Bundle().apply {
                // These literal keys must stay equal to the companion constants, because
                // processArgs reads them by constant.
                putString("channel_url", "")
                putString("listing_id", listing.id.toString())
                // Categories are stored only when the listing has them; otherwise the key is
                // absent and processArgs falls back to an empty list.
                listing.categories?.map {
                    CategoryTrackViewData(it.id, it.name.orEmpty(), it.labelTracking.orEmpty())
                }?.let {
                    putParcelableArrayList(
                        "track_categories",
                        ArrayList(it),
                    )
                }
                putString("listing_title", listing.title)
                putParcelable("listing_location", viewDataMapper?.map(listing.location))
                putString("listing_price", listing.formattedPrice)
                putString("other_user_name", listing.seller?.name)
                putString("listing_thumbnail", listingThumbnail)
                putString("from_screen_name", "details")
                // A listing without a seller gets user id 0, the same value processArgs uses when
                // the key is missing.
                putInt("other_user_id", listing.seller?.id ?: 0)
                putBoolean("need_toolbar", true)
                putBoolean("opened_from_listing_detail", true)
                putBoolean("need_check_name", true)
            }
        }
    }
}
