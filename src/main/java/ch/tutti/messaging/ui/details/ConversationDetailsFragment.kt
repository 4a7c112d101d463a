/*
 * Shows one conversation: it reads the conversation id from the arguments, asks the view model to
 * refresh in onCreate, wires the views in onViewCreated, and then redraws each section of the
 * collected view state only when that section changes. One-shot effects arrive through
 * handleEffect and drive dialogs, navigation, scrolling, snackbars and the send indicator. Every
 * user action (send, upload, unblock, menu, message taps, picker and report results) becomes an
 * event passed to viewModel.onNewEvent. The fragment keeps the last-rendered section values, a
 * single errorSnackbar reference, and a messagesAdapter that setupMessages must create before
 * observeLiveData renders any messages.
 */
package ch.tutti.messaging.ui.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.tutti.analytics.TrackingValue
import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.core.extensions.isNotNullNorEmpty
import ch.tutti.core.utils.PermissionUtil
import ch.tutti.data.model.ad.thumbnail
import ch.tutti.image_picker.picker.ImagePickerAction
import ch.tutti.image_picker.picker.showImagePicker
import ch.tutti.image_picker.uimodel.MediaStoreImage
import ch.tutti.messaging.R
import ch.tutti.messaging.databinding.FragmentConversationDetailsBinding
import ch.tutti.messaging.domain.entities.BlockedState
import ch.tutti.messaging.domain.entities.Conversation
import ch.tutti.messaging.domain.entities.ConversationSubject
import ch.tutti.messaging.ui.MessagingNavigator
import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.common.ResourceWithLatestData
import ch.tutti.messaging.ui.details.list.MessageAction
import ch.tutti.messaging.ui.details.list.MessagesAdapter
import ch.tutti.messaging.ui.details.uimodels.Customer
import ch.tutti.messaging.ui.details.uimodels.InputState
import ch.tutti.messaging.ui.details.uimodels.Options
import ch.tutti.messaging.ui.extensions.createInfoSnackbar
import ch.tutti.messaging.ui.extensions.createRetrySnackbar
import ch.tutti.messaging.ui.report.result.ReportResult
import ch.tutti.messaging.ui.uimodels.MessageUiModel
import ch.tutti.ui.base.BaseFragment2
import ch.tutti.ui.extensions.viewBinding
import ch.tutti.ui.viewmodel.collectState
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * BaseFragment2 is typed by this screen's state, event and effect types and inflates the given
 * layout; the view model returned by getViewModel feeds the viewState collected here and the
 * effects handled below.
 */
class ConversationDetailsFragment : BaseFragment2<ConversationDetailsScreenState, ConversationDetailsEvent, ConversationDetailsEffect>(
    layoutId = R.layout.fragment_conversation_details,
) {

    /**
     * Falls back to an empty string when there are no arguments or the key is absent, so set the
     * id through newInstance; the value is first read in onCreate for the Refresh event.
     */
    private val conversationId by lazy {
        arguments?.getString(CONVERSATION_ID_ARGUMENT) ?: ""
    }

    /**
     * Koin builds the view model with the fragment's context as a parameter, so it may only be
     * resolved once the fragment is attached; onCreate is its first use.
     */
    private val viewModel: ConversationDetailsViewModel by viewModel(parameters = { parametersOf(requireContext()) })
    override fun getViewModel(): ConversationDetailsViewModel = viewModel

    /**
     * Used only by openItem; the other navigation goes through messagingNavigator below.
     */
    private val navigator: MessagingNavigator by inject()

    private val binding: FragmentConversationDetailsBinding by viewBinding(FragmentConversationDetailsBinding::bind)

    /**
     * These cached section values hold what was last drawn; observeLiveData compares each emission
     * against them and resets them to null for every new view.
     */
    private var messages: ResourceWithLatestData<List<MessageUiModel>>? = null
    private var inputState: ResourceState<InputState>? = null
    private var options: ResourceWithLatestData<Options>? = null
    private var customer: ResourceState<Customer>? = null
    private var subject: ResourceState<ConversationSubject>? = null
    private var imageUploadState: ImageUploadUiState? = null

    private val retryText by lazy {
        getString(R.string.retry_one_word)
    }
    private val sendMessageErrorText by lazy {
        getString(R.string.sending_message_failed)
    }
    private val userCouldNotBeUnblockedText by lazy {
        getString(R.string.user_could_not_be_unblocked)
    }
    private val streamConnectionErrorText by lazy {
        getString(R.string.stream_connection_error)
    }
    private val inactiveUser by lazy {
        requireContext().getString(R.string.inactive_user)
    }
    private val permissionsText by lazy {
        getString(R.string.set_permissions_in_settings)
    }
    private val userUnblockedText by lazy {
        getString(R.string.user_unblocked)
    }

    /**
     * Holds the one snackbar this screen shows at a time; every show path stores its snackbar here
     * so that the next error, scroll, focus or tap can dismiss it.
     */
    private var errorSnackbar: Snackbar? = null

    /**
     * Assigned in setupMessages during onViewCreated; showMessages and scrollToLatestMessage would
     * throw if they ran before that.
     */
    private lateinit var messagesAdapter: MessagesAdapter

    private val messagingNavigator: MessagingNavigator by inject()

    /**
     * Corner radius in pixels for the item thumbnail, read once from resources on first use.
     */
    private val radius by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.half_grid_unit).toFloat()
    }

    /**
     * A granted permission opens the picker directly; a denial shows the settings hint instead of
     * asking again.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = this.registerForActivityResultWhenResumed(
        contract = ActivityResultContracts.RequestPermission(),
        callback = { isGranted: Boolean ->
            when(isGranted) {
                true -> openImagePicker()
                false -> showStoragePermissionRequired()
            }
        }
    )

    // The gallery screen returns nothing that needs handling
    private val galleryActivityLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResultWhenResumed(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = { _: ActivityResult -> }
    )

    /**
     * Only RESULT_OK with an extra that is a ReportResult under the navigator's key reaches the
     * view model; other result codes, a missing extra or an extra of another type are dropped.
     */
    private val reportConversationLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResultWhenResumed(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val reportResultValue: ReportResult? = result.data
                        ?.getSerializableExtra(messagingNavigator.getReportResultKey()) as? ReportResult
                    reportResultValue?.let {
                        viewModel.onNewEvent(ConversationDetailsEvent.ReportConversationReturned(it))
                    }
                }
                else -> Unit
            }
        }
    )

    companion object {
        // Stores the id under CONVERSATION_ID_ARGUMENT so that conversationId can read it after
        // recreation as well.
        fun newInstance(conversationId: String): ConversationDetailsFragment {
            val fragment = ConversationDetailsFragment()

            fragment.arguments = Bundle().apply {
                putString(CONVERSATION_ID_ARGUMENT, conversationId)
            }

            return fragment
        }
    }

    /**
     * Effects are one-off commands, unlike the view state; ShowOptionsDialog and ShowBlockingUser
     * open the same dialog and differ only in the DisplayAction passed.
     */
    override fun handleEffect(effect: ConversationDetailsEffect) {
        when (effect) {
            is ConversationDetailsEffect.ShowOptionsDialog -> showOptionsDialog(effect.conversation, effect.profile, effect.blockedState, DisplayAction.ShowOptions)
            is ConversationDetailsEffect.ShowBlockingUser -> showOptionsDialog(effect.conversation, effect.profile, effect.blockedState, DisplayAction.Block)
            is ConversationDetailsEffect.OpenReportConversation -> openReportConversation(effect.conversationId, effect.blockedState)
            is ConversationDetailsEffect.OpenReportNotice -> openReportNoticeDetail(effect.title, effect.description, effect.conversationId, effect.blockedState)
            is ConversationDetailsEffect.OpenGallery -> openGalleryPreview(effect.imageUrls)
            is ConversationDetailsEffect.ScrollToLatestMessage -> scrollToLatestMessage(effect.force)
            is ConversationDetailsEffect.OpenConversationItem -> openItem(effect.id)
            is ConversationDetailsEffect.ShowMessageNotSent -> showMessageNotSentError(effect.payload)
            is ConversationDetailsEffect.ShowSendingMessage -> showSendingMessageIndicator()
            is ConversationDetailsEffect.ClearTextInput -> clearTextInput()
            is ConversationDetailsEffect.ShowUnblockingFailed -> showUnblockingFailed()
            is ConversationDetailsEffect.ShowUnblockingInProgress -> showUnblockingInProgress()
            is ConversationDetailsEffect.ShowUnblockingSuccessful -> shownUnblockingSuccessful()
            is ConversationDetailsEffect.ShowReportConversationSuccess -> showReportConversationSuccess()
        }
    }

    /**
     * Sending Refresh here rather than in onViewCreated means it is sent once per fragment
     * instance and not again when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onNewEvent(ConversationDetailsEvent.Refresh(conversationId))
    }

    /**
     * Order matters: setupToolbar inflates the menu that setupOptions looks up, and setupMessages
     * creates the adapter before observeLiveData can deliver messages to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOnBackPressedDispatcher()
        setupMessages()
        setupToolbar()
        setupUserInput()
        setupSendButton()
        observeLiveData()
        observeImagePickerResults()
        setupUploadButton()
    }

    /**
     * The callback disables itself before forwarding to the activity, so the dispatcher falls
     * through to the next handler instead of calling this callback again; it is bound to the view
     * lifecycle and goes away with the view.
     */
    private fun setupOnBackPressedDispatcher() {

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = {
                isEnabled = false
                activity?.onBackPressed()
            },
        )
    }

    /**
     * Three cases: permission already held opens the picker, a rationale case shows the settings
     * hint snackbar, and otherwise the system dialog is requested, whose answer arrives in
     * requestPermissionLauncher.
     */
    private fun setupUploadButton() {
        binding.uploadImage.setOnClickListener {
            dismissErrorSnackbarIfShown()
            dismissImageUploadErrorsIfShown()
            val writeStoragePermission = PermissionUtil.getReadMediaImagesPermission()
            when {
                ContextCompat.checkSelfPermission(requireContext(), writeStoragePermission) == PermissionChecker.PERMISSION_GRANTED -> {
                    openImagePicker()
                }

                shouldShowRequestPermissionRationale(writeStoragePermission) -> showStoragePermissionRequired()

                else -> {
                    requestPermissionLauncher.launch(writeStoragePermission)
                }
            }
        }
    }

    /**
     * The picker reports through the child fragment manager under these literal keys; a missing or
     * non-list value sends nothing, while an empty list sends SendImages with no images.
     */
    private fun observeImagePickerResults() {
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_IMAGE_PICKER",
            viewLifecycleOwner
        ) { _, bundle ->
            val results = bundle.get("ARGUMENT_IMAGES") as? List<*>
            // Only MediaStoreImage entries are kept, so a list of one image and one other object
            // sends just the image.
            results
                ?.filterIsInstance<MediaStoreImage>()
                ?.let { medias ->
                    viewModel.onNewEvent(ConversationDetailsEvent.SendImages(medias))
                }
        }
    }

    /**
     * Each section is redrawn only when it differs from the cached value by equals; for example,
     * an emission in which only messages changed runs setupMessages alone.
     */
    private fun observeLiveData() {
        // A new view has rendered nothing yet, so every section is drawn on the first emission.
        customer = null
        subject = null
        messages = null
        inputState = null
        options = null
        imageUploadState = null
        viewModel.viewState.collectState(viewLifecycleOwner) { state ->

            if (customer != state.customer) {
                customer = state.customer
                setupCustomer(state.customer)
            }

            if (subject != state.subject) {
                subject = state.subject
                setupConversationSubject(state.subject)
            }

            if (messages != state.messages) {
                messages = state.messages
                setupMessages(state.messages)
            }

            if (inputState != state.inputState) {
                inputState = state.inputState
                setupInput(state.inputState)
            }

            if (options != state.options) {
                options = state.options
                setupOptions(state.options)
            }

            if (imageUploadState != state.imageUploadState) {
                imageUploadState = state.imageUploadState
                setupImageUploadState(state.imageUploadState)
            }

        }
    }

    private fun dismissImageUploadErrorsIfShown() {
        binding.compressionFailedCard.isVisible = false
        binding.imageUploadFailedCard.isVisible = false
    }

    private fun enableTextInput() {
        binding.userInput.isEnabled = true
        binding.messageSendingProgress.isVisible = false
        binding.sendBtn.isVisible = true
    }

    /**
     * With no earlier data the list is replaced by the error icon, while with earlier data the old
     * messages stay visible; in both cases input is hidden and an indefinite retry snackbar is
     * shown, whose action sends RetryStreamConnection and dismisses itself.
     */
    private fun handleMessagesStreamError(messagesState: ResourceWithLatestData<List<MessageUiModel>>) {
        if (messagesState.latestData == null) {
            showStreamConnectionError()
        }

        binding.bottomLayout.isVisible = false
        showRetrySnackbar(streamConnectionErrorText, onAction = {
            viewModel.onNewEvent(ConversationDetailsEvent.RetryStreamConnection)
            dismissErrorSnackbarIfShown()
        }, duration = Snackbar.LENGTH_INDEFINITE)
    }

    private fun setupConversationSubjectLoadingState() {
        binding.conversationItem.isVisible = false
    }

    /**
     * Clears any typed text and hides every input control, including the blocking banners and
     * unblock button.
     */
    private fun setupDisabledInput() = with(binding) {
        userBlockedYou.isVisible = false
        youBlocked.isVisible = false
        unblockBtn.isVisible = false
        userInput.text?.clear()
        userInput.isVisible = false
        uploadImage.hide()
    }

    /**
     * Shows the text field and upload button and hides all blocking banners, keeping any text
     * already typed.
     */
    private fun setupEnabledInput() = with(binding) {
        userInput.isVisible = true
        userBlockedYou.isVisible = false
        youBlocked.isVisible = false
        unblockBtn.isVisible = false
        unblockingProgress.isVisible = false
        uploadImage.show()
    }

    /**
     * Used when the other user blocked this one: there is no unblock button and typing is removed.
     */
    private fun showBlockedByBanner() = with(binding) {
        userBlockedYou.isVisible = true
        youBlocked.isVisible = false
        unblockBtn.isVisible = false
        unblockingProgress.isVisible = false
        userInput.text?.clear()
        userInput.isVisible = false
        uploadImage.hide()
    }

    /**
     * Used for BLOCKING and MUTUAL, where this user can unblock, so the unblock button is shown.
     */
    private fun showBlockingBanner() = with(binding) {
        userBlockedYou.isVisible = false
        youBlocked.isVisible = true
        unblockBtn.isVisible = true
        userInput.text?.clear()
        userInput.isVisible = false
        uploadImage.hide()
    }

    private fun showConnectingToTheStream() = with(binding) {
        connectionErrorIcon.isVisible = false
        loadingIndicator.isVisible = true
        messages.isVisible = false
    }

    /**
     * Compression and upload failures get separate cards, each shown only for a count above zero;
     * the count both selects the plural form and fills its placeholder, so 2 failures pick the
     * plural text containing 2.
     */
    private fun showImageUploadFailed(imageUploadFailed: ImageUploadUiState.ImageUploadFailed) = with(binding) {
        uploadProgress.isVisible = false
        uploadImage.isVisible = true
        if (imageUploadFailed.compressionFailedCount > 0) {
            compressionFailedCard.isVisible = true
            compressionFailedText.text = resources.getQuantityString(R.plurals.compression_message_failed, imageUploadFailed.compressionFailedCount, imageUploadFailed.compressionFailedCount)
        }
        if (imageUploadFailed.uploadFailedCount > 0) {
            // Retry resends only the images that failed to upload; images that failed compression
            // are not retried.
            binding.retryImageUpload.setOnClickListener {
                viewModel.onNewEvent(
                    ConversationDetailsEvent.SendImages(
                        imageUploadFailed.uploadFailedImages
                    )
                )
            }
            imageUploadFailedCard.isVisible = true
            imageUploadFailedText.text = resources.getQuantityString(R.plurals.upload_message_failed, imageUploadFailed.uploadFailedCount, imageUploadFailed.uploadFailedCount)
        }
    }

    /**
     * The upload button is made invisible rather than gone so the progress indicator takes its
     * place without shifting the layout, and earlier failure cards are cleared.
     */
    private fun showImageUploadInProgress() = with(binding) {
        uploadProgress.isVisible = true
        uploadImage.isInvisible = true
        compressionFailedCard.isVisible = false
        imageUploadFailedCard.isVisible = false
    }

    private fun showImageUploadSuccessful() = with(binding) {
        uploadProgress.isVisible = false
        uploadImage.isVisible = true
    }

    /**
     * Hands the list to the adapter and reveals the list and input, hiding the spinner and the
     * error icon.
     */
    private fun showMessages(messagesList: List<MessageUiModel>) = with(binding) {
        connectionErrorIcon.isVisible = false
        loadingIndicator.isVisible = false
        bottomLayout.isVisible = true
        binding.messages.isVisible = true

        messagesAdapter.submitList(messagesList)
    }

    private fun showNoImageUploadInProgress() = with(binding) {
        uploadProgress.isVisible = false
    }

    /**
     * The input stays disabled and the send button hidden until clearTextInput or
     * showMessageNotSentError call enableTextInput.
     */
    private fun showSendingMessageIndicator() = with(binding) {
        userInput.isEnabled = false
        messageSendingProgress.isVisible = true
        sendBtn.isInvisible = true
    }

    private fun showStreamConnectionError() = with(binding) {
        messages.isVisible = false
        connectionErrorIcon.isVisible = true
        loadingIndicator.isVisible = false
    }

    /**
     * Restores the unblock button so the user can try again, then shows an indefinite error
     * snackbar.
     */
    private fun showUnblockingFailed() = with(binding) {
        unblockingProgress.isVisible = false
        unblockBtn.isVisible = true
        showErrorSnackbar(userCouldNotBeUnblockedText)
    }

    /**
     * Hides the unblock button in place while the spinner shows, which blocks repeated taps.
     */
    private fun showUnblockingInProgress() = with(binding) {
        unblockingProgress.isVisible = true
        unblockBtn.isInvisible = true
    }

    /**
     * A worker error has no compression count; retry resends all images in the error.
     */
    private fun showUnknownUploadError(workerError: ImageUploadUiState.WorkerError) = with(binding) {
        uploadProgress.isVisible = false
        uploadImage.isVisible = true
        retryImageUpload.setOnClickListener {
            viewModel.onNewEvent(
                ConversationDetailsEvent.SendImages(
                    workerError.images
                )
            )
        }
        imageUploadFailedCard.isVisible = true
        imageUploadFailedText.text = resources.getQuantityString(R.plurals.upload_message_failed, workerError.failedCount, workerError.failedCount)
    }

    /**
     * A short toast; the input layout itself changes through the next input state emission.
     */
    private fun shownUnblockingSuccessful() {
        Toast.makeText(requireContext(), userUnblockedText, Toast.LENGTH_SHORT).show()
    }

    private fun showReportConversationSuccess() {
        val dialog = AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_Tutti_AlertDialog)
            .setTitle(requireContext().getString(R.string.report_success_title))
            .setMessage(requireContext().getString(R.string.report_success_description_without_block))
            .setPositiveButton(requireContext().getString(R.string.action_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        dialog.show()
    }

    /**
     * Called after a message was sent: re-enables input and empties the field.
     */
    private fun clearTextInput() {
        enableTextInput()
        binding.userInput.text?.clear()
    }

    /**
     * Re-enables input without clearing it, so the text that failed can be sent again.
     */
    private fun showMessageNotSentError(payload: String) {
        showErrorSnackbar(sendMessageErrorText)
        enableTextInput()
    }

    /**
     * Maps each upload state to its view handler; Idle only hides the progress and keeps any
     * failure card visible.
     */
    private fun setupImageUploadState(imageUploadUiState: ImageUploadUiState) = with(binding) {
        when (imageUploadUiState) {
            is ImageUploadUiState.Idle -> showNoImageUploadInProgress()

            is ImageUploadUiState.ImagesUploadSuccessful -> showImageUploadSuccessful()

            is ImageUploadUiState.ImagesUploading -> showImageUploadInProgress()

            is ImageUploadUiState.ImageUploadFailed -> showImageUploadFailed(imageUploadUiState)
            is ImageUploadUiState.WorkerError -> showUnknownUploadError(imageUploadUiState)
        }
    }

    /**
     * Dismisses only a snackbar that is still on screen; one that already timed out stays
     * referenced until the next show replaces it.
     */
    private fun dismissErrorSnackbarIfShown() {
        if (errorSnackbar != null && errorSnackbar!!.isShown) {
            errorSnackbar?.dismiss()
            errorSnackbar = null
        }
    }

    /**
     * Clears the previous snackbar and the upload failure cards first so that only one error is
     * visible, then anchors the new snackbar above the input area; it stays until dismissed unless
     * another duration is passed.
     */
    private fun showErrorSnackbar(
        text: String,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
    ) {
        dismissErrorSnackbarIfShown()
        dismissImageUploadErrorsIfShown()
        errorSnackbar = createInfoSnackbar(
            root = binding.root,
            anchor = binding.bottomLayout,
            duration = duration,
            errorMessage = text,
        )

        errorSnackbar?.show()
    }

    /**
     * Same single-error rule as showErrorSnackbar, with a retry action; the anchor defaults to
     * none, so the stream error snackbar sits at the bottom of the root.
     */
    private fun showRetrySnackbar(
        text: String,
        onAction: () -> Unit,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        anchor: View? = null,
    ) {
        dismissErrorSnackbarIfShown()
        dismissImageUploadErrorsIfShown()
        errorSnackbar = createRetrySnackbar(
            root = binding.root,
            anchor = anchor,
            duration = duration,
            errorMessage = text,
            actionText = retryText,
            action = onAction,
        )

        errorSnackbar?.show()
    }

    // Only follow new messages when the list is already near its end, unless forced
    private fun scrollToLatestMessage(force: Boolean) {
        val lm = binding.messages.layoutManager as LinearLayoutManager
        // The threshold is three below the item count: with 20 items it is 17, so it scrolls when
        // position 17 or later is fully visible. With no fully visible item the position is -1,
        // which meets the threshold only when there are at most 2 items.
        val lastVisibleItem = messagesAdapter.itemCount - 3
        if ((lm.findLastCompletelyVisibleItemPosition() >= lastVisibleItem) || force) {
            binding.messages.smoothScrollToPosition(messagesAdapter.itemCount)
        }
    }

    /**
     * The gallery result callback does nothing, so returning from the gallery changes no state
     * here.
     */
    private fun openGalleryPreview(imageUrls: List<String>) {
        galleryActivityLauncher.launch(
            messagingNavigator.createGalleryIntent(this, imageUrls, TrackingValue.MessagingPages.value),
        )
    }

    /**
     * Uses the same launcher as openReportConversation, so both report flows return through the
     * report result handler.
     */
    private fun openReportNoticeDetail(
        title: String,
        description: String,
        conversationId: String,
        blockedState: BlockedState,
    ) {
        messagingNavigator.openReportNotice(
            reportConversationLauncher,
            requireContext(),
            title,
            description,
            conversationId,
            blockedState
        )
    }

    private fun openReportConversation(conversationId: String, blockedState: BlockedState) {
        messagingNavigator.openReportConversation(
            reportConversationLauncher,
            requireContext(),
            conversationId,
            blockedState
        )
    }

    /**
     * displayAction decides whether the dialog opens on the general options or on blocking; a
     * report chosen there goes back to the view model as ReportConversationRequested.
     */
    private fun showOptionsDialog(
        conversation: Conversation,
        profile: Profile,
        blockedState: BlockedState,
        displayAction: DisplayAction,
    ) {
        ConversationOptionsDialog().showDialog(
            fragmentManager = childFragmentManager,
            conversation,
            profile,
            blockedState,
            displayAction = displayAction,
            reportConversationAction = { viewModel.onNewEvent(ConversationDetailsEvent.ReportConversationRequested) },
        )
    }

    /**
     * An error leaves the input as last drawn; loading hides it the same way the disabled state
     * does.
     */
    private fun setupInput(inputState: ResourceState<InputState>) =
        when (inputState) {
            is ResourceState.Error -> Unit
            is ResourceState.Loaded -> setupInputState(inputState.item)
            is ResourceState.Loading -> setupInputLoadingState()
        }

    private fun setupInputState(inputState: InputState) =
        when (inputState) {
            is InputState.Blocked -> setupInputAsBlockageBanners(inputState.blockedState)
            is InputState.Disabled -> setupDisabledInput()
            is InputState.Enabled -> setupEnabledInput()
        }

    private fun setupInputLoadingState() = setupDisabledInput()

    /**
     * UNBLOCKED changes nothing here and leaves the input as it was last drawn.
     */
    private fun setupInputAsBlockageBanners(blockedState: BlockedState) = with(binding) {
        when (blockedState) {
            BlockedState.BLOCKING, BlockedState.MUTUAL -> showBlockingBanner()
            BlockedState.BLOCKED_BY -> showBlockedByBanner()
            BlockedState.UNBLOCKED -> Unit
        }
    }

    /**
     * While reloading, the options item is hidden only if there was no earlier data, so a refresh
     * keeps an existing menu visible; errors keep the current menu.
     */
    private fun setupOptions(optionsState: ResourceWithLatestData<Options>): Unit =
        when (val options = optionsState.resourceState) {
            is ResourceState.Error -> Unit
            is ResourceState.Loaded -> setupOptionsState(options.item.blockedState)
            is ResourceState.Loading -> {
                if (optionsState.latestData == null) {
                    setupOptionsLoadingState()
                }
            }
        }

    private fun setupOptionsLoadingState(): Unit =
        with(binding.toolbar) {
            // findItem works only after setupToolbar inflated the menu; the safe call skips a
            // missing item.
            menu.findItem(R.id.action_conversation_options)?.isVisible = false
        }


    private fun setupOptionsState(blockedState: BlockedState): Unit =
        with(binding.toolbar) {
            menu.findItem(R.id.action_conversation_options)?.isVisible = true
        }

    /**
     * The initial enabled state follows the current text; a click clears the snackbar, hides the
     * keyboard and sends the raw field text, at most MAX_MESSAGE_SIZE characters because of the
     * input filter.
     */
    private fun setupSendButton(): FloatingActionButton {
        return binding.sendBtn.apply {
            isEnabled = binding.userInput.text.isNotNullNorEmpty()
            setOnClickListener {
                dismissErrorSnackbarIfShown()
                hideKeyboard()
                viewModel.onNewEvent(ConversationDetailsEvent.SendMessage(binding.userInput.text.toString()))
            }
        }
    }

    private fun setupMessages(): RecyclerView {
        messagesAdapter = MessagesAdapter { messageAction ->
            handleMessageAction(messageAction)
        }

        return binding.messages.apply {
            // Any scroll clears the error snackbar and upload failure cards, and any change in
            // scroll state hides the keyboard.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    dismissErrorSnackbarIfShown()
                    dismissImageUploadErrorsIfShown()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideKeyboard()
                }
            })
            adapter = messagesAdapter
        }
    }

    /**
     * Taps inside message rows are turned into view model events; the view model answers with
     * effects such as OpenGallery or OpenReportNotice.
     */
    private fun handleMessageAction(messageAction: MessageAction) =
        when (messageAction) {
            is MessageAction.OpenGalleryAction -> {
                viewModel.onNewEvent(
                    ConversationDetailsEvent.OpenGalleryClicked(
                        messageAction.imageUrls,
                    ),
                )
            }

            is MessageAction.OpenNoticeAction -> {
                viewModel.onNewEvent(
                    ConversationDetailsEvent.OpenNoticeClicked(
                        title = messageAction.title,
                        description = messageAction.description,
                    )
                )
            }
        }


    /**
     * The navigation icon goes through activity onBackPressed, which reaches the back callback
     * registered in setupOnBackPressedDispatcher.
     */
    private fun setupToolbar(): Toolbar {
        return binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            inflateMenu(R.menu.actions_conversation_details)
            setOnMenuItemClickListener(::onMenuItemSelected)
        }
    }

    /**
     * Returns true for every item, so all menu clicks count as handled, but only the options item
     * sends an event.
     */
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_conversation_options) {
            viewModel.onNewEvent(ConversationDetailsEvent.OpenOptions)
        }
        return true
    }

    private fun setupCustomer(customerState: ResourceState<Customer>) {
        when (customerState) {
            is ResourceState.Loading -> setupCustomerLoadingState()
            is ResourceState.Error -> Unit
            is ResourceState.Loaded -> setupCustomerState(customerState.item)
        }
    }

    /**
     * Blank title and subtitle while loading; errors leave the last values in place.
     */
    private fun setupCustomerLoadingState() = with(binding.toolbar) {
        title = ""
        subtitle = ""
    }

    /**
     * The subtitle carries the inactive label only for inactive customers and is empty otherwise.
     */
    private fun setupCustomerState(customer: Customer) = with(binding.toolbar) {
        title = customer.name
        subtitle = if (customer.isActive()) {
            ""
        } else {
            inactiveUser
        }
    }

    /**
     * While loading the item card is hidden; an error keeps whatever card was last drawn.
     */
    private fun setupConversationSubject(subjectState: ResourceState<ConversationSubject>) =
        with(binding) {
            when (subjectState) {
                is ResourceState.Loading -> setupConversationSubjectLoadingState()
                is ResourceState.Error -> Unit
                is ResourceState.Loaded -> setupConversationSubjectState(subjectState.item)
            }
        }

    /**
     * Routes by the current resource state, while the loading and error handlers also read
     * latestData to decide whether old messages stay on screen.
     */
    private fun setupMessages(messagesState: ResourceWithLatestData<List<MessageUiModel>>) =
        with(binding) {
            when (val messages = messagesState.resourceState) {
                is ResourceState.Error -> handleMessagesStreamError(messagesState)
                is ResourceState.Loaded -> showMessages(messages.item)
                is ResourceState.Loading -> handleMessagesLoadingState(messagesState)
            }
        }

    /**
     * Spinner only when no messages were ever received; the snackbar is always cleared, which
     * removes a retry snackbar once a reconnect starts.
     */
    private fun handleMessagesLoadingState(messagesState: ResourceWithLatestData<List<MessageUiModel>>) {
        if (messagesState.latestData == null) {
            showConnectingToTheStream()
        }
        dismissErrorSnackbarIfShown()
    }

    /**
     * Uses a long snackbar with no anchor and stores it in errorSnackbar so later dismissals reach
     * it.
     */
    private fun showStoragePermissionRequired() {
        errorSnackbar = createInfoSnackbar(
            root = binding.root,
            duration = Snackbar.LENGTH_LONG,
            errorMessage = permissionsText,
        )

        errorSnackbar?.show()
    }

    /**
     * Active items show the card with photo, title, price and a tap that sends OpenItemClicked;
     * inactive items show only the inactive banner with the title.
     */
    private fun setupConversationSubjectState(subject: ConversationSubject) {
        if (subject.isActive()) {
            binding.itemPhoto.apply {
                // With an image the thumbnail loads fit-centered with rounded corners and uses the
                // grey placeholder during loading and on error; with no image loaded is false.
                val loaded = subject.image?.let { image ->
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    load(image.thumbnail) {
                        placeholder(R.drawable.ic_placeholder_grey)
                        error(R.drawable.ic_placeholder_grey)
                        transformations(RoundedCornersTransformation(radius))
                    } != null
                } ?: false
                // Without an image the grey placeholder is shown centered rather than stretched.
                if (!loaded) {
                    scaleType = ImageView.ScaleType.CENTER
                    load(R.drawable.ic_placeholder_grey)
                }
            }
            binding.itemTitle.text = subject.title
            binding.itemPrice.text = subject.price
            binding.inactiveItem.isVisible = false
            binding.conversationItem.isVisible = true
            binding.conversationItem.setOnClickListener {
                viewModel.onNewEvent(ConversationDetailsEvent.OpenItemClicked)
            }
        } else {
            binding.inactiveItem.isVisible = true
            binding.inactiveItemTitle.text = subject.title
            binding.conversationItem.isVisible = false
        }
    }

    private fun setupUserInput() = with(binding) {
        // Caps typed text at MAX_MESSAGE_SIZE characters; longer pasted text is cut to that
        // length.
        userInput.filters = arrayOf(InputFilter.LengthFilter(MAX_MESSAGE_SIZE))

        userInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dismissErrorSnackbarIfShown()
            }
        }
        // Keeps the send and upload buttons mutually exclusive: any text shows send and hides
        // upload, and an empty field reverses that.
        userInput.doOnTextChanged { text, _, _, _ ->
            if (text.isNotNullNorEmpty()) {
                sendBtn.isEnabled = true
                sendBtn.show()
                uploadImage.hide()
            } else {
                sendBtn.hide()
                uploadImage.show()
            }
        }

        // Unblocking starts in the view model, which answers with the ShowUnblocking effects.
        binding.unblockBtn.setOnClickListener {
            dismissErrorSnackbarIfShown()
            viewModel.onNewEvent(ConversationDetailsEvent.Unblock)
        }
    }

    /**
     * The selected images come back through the listener set up in observeImagePickerResults.
     */
    private fun openImagePicker() {
        showImagePicker(
            imagePickerAction = ImagePickerAction.SEND,
        )
    }

    private fun openItem(id: String) {
        navigator.openItemDetails(this, id)
    }

}

/**
 * Key shared by newInstance when writing the id and conversationId when reading it.
 */
private const val CONVERSATION_ID_ARGUMENT = "conversation_id"

/**
 * Maximum message length in characters, enforced by the input filter on the text field.
 */
private const val MAX_MESSAGE_SIZE = 2048
