/*
 * Drives a chat conversation screen. A Refresh event sets the conversation id, and every data flow
 * is keyed off that id through transformLatest, so switching ids cancels the previous
 * conversation's streams. Six collectors launched in init each copy one slice of the screen state
 * through onNewState, while user actions arrive through handleViewEvent and are answered with
 * one-shot effects. The shared messages stream gates the options and subject flows, which emit
 * only once messages are loaded. Sending text or images stores the awaited message ids, so a later
 * loaded message list can trigger a forced scroll.
 */
package ch.tutti.messaging.ui.details

import androidx.lifecycle.viewModelScope

import ch.tutti.common_domain.entities.listing.legacy.ItemId
import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.common_domain.usecases.UnblockUser
import ch.tutti.common_domain.usecases.profile.GetCurrentUserProfile
import ch.tutti.core.extensions.isNotNullNorEmpty
import ch.tutti.data.domain.profile.FetchUserProfile
import ch.tutti.image_picker.uimodel.MediaStoreImage
import ch.tutti.messaging.domain.entities.BlockedState
import ch.tutti.messaging.domain.entities.Conversation
import ch.tutti.messaging.domain.entities.ConversationState
import ch.tutti.messaging.domain.entities.ConversationSubject
import ch.tutti.messaging.domain.entities.ParticipantRole
import ch.tutti.messaging.domain.usecases.CloseNotification
import ch.tutti.messaging.domain.usecases.GetConversationState
import ch.tutti.messaging.domain.usecases.GetConversationsShared
import ch.tutti.messaging.domain.usecases.GetImageUploadState
import ch.tutti.messaging.domain.usecases.GetMessagesShared
import ch.tutti.messaging.domain.usecases.ImageUploadState
import ch.tutti.messaging.domain.usecases.SendImages
import ch.tutti.messaging.domain.usecases.SendMessage
import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.common.ResourceWithLatestData
import ch.tutti.messaging.ui.common.StreamResourceState
import ch.tutti.messaging.ui.common.withLatestData
import ch.tutti.messaging.ui.common.withResourceState
import ch.tutti.messaging.ui.details.uimodels.Customer
import ch.tutti.messaging.ui.details.uimodels.InputState
import ch.tutti.messaging.ui.details.uimodels.Options
import ch.tutti.messaging.ui.mappers.ImageUploadUiStateMapper
import ch.tutti.messaging.ui.mappers.MessageUiModelMapper
import ch.tutti.messaging.ui.report.result.ReportResult
import ch.tutti.messaging.ui.uimodels.MessageUiModel
import ch.tutti.ui.viewmodel.BaseViewModel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Screen state starts as a default ConversationDetailsScreenState, and each field keeps that
 * default until its own flow first emits.
 */
internal class ConversationDetailsViewModel(
    private val getMessagesShared: GetMessagesShared,
    private val sendMessage: SendMessage,
    private val getConversationsShared: GetConversationsShared,
    private val fetchUserProfile: FetchUserProfile,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val getConversationState: GetConversationState,
    private val tracker: ConversationDetailsTracker,
    private val unblockUser: UnblockUser,
    private val closeNotification: CloseNotification,
    private val sendImages: SendImages,
    private val getImageUploadState: GetImageUploadState,
    private val messageUiModelMapper: MessageUiModelMapper,
    private val imageUploadUiStateMapper: ImageUploadUiStateMapper,
) : BaseViewModel2<
    ConversationDetailsScreenState,
    ConversationDetailsEvent,
    ConversationDetailsEffect,
>(ConversationDetailsScreenState()) {

    /**
     * Assigned only inside messagesStateFlow when a non-null conversation id is collected, and
     * replaced on each new id. Reading it before the first Refresh throws the lateinit access
     * exception, so retrying the stream requires a Refresh first.
     */
    private lateinit var _messagesStream: StreamResourceState<List<MessageUiModel>>

    // Triggers the UI to scroll to the latest message
    private val _forceScrollMessageId = MutableStateFlow<List<String>?>(null)

    /**
     * Set only by handleRefresh. Until then, the conversation-derived flows either wait or take
     * their null-id branch.
     */
    private val _conversationId = MutableStateFlow<String?>(null)
    /**
     * The current user's profile, filled by fetchUserInfo. Handlers that exclude the user from the
     * participants read it, and the customer flow emits nothing while it is null.
     */
    private val _userProfile = MutableStateFlow<Profile?>(null)

    /**
     * These initializers must come after _conversationId. Kotlin runs property initializers in
     * declaration order, and each builder calls transformLatest on that field as soon as the flow
     * is created.
     */
    private val _conversation: Flow<Conversation?> = conversationFlow()
    /**
     * This is a cold flow. Each collector (customer, input, image upload, and each first() in the
     * options flow) starts its own getConversationState collection.
     */
    private val _conversationState: Flow<ConversationState> = conversationStateFlow()
    /**
     * Shared with replay 1, so the messages collector, the options flow and the subject flow all
     * read one upstream. A late subscriber receives the latest value.
     */
    private val _messages = messagesStateFlow()

    /**
     * The images of the most recent send. Setting it re-runs the image-upload combination for that
     * batch.
     */
    private val _uploadingImages = MutableStateFlow<List<MediaStoreImage>>(emptyList())

    //
    // --- Init ---
    //

    init {
        // Each observer runs in its own coroutine for the lifetime of viewModelScope.
        // collectLatest cancels an unfinished state update when a newer value arrives.
        viewModelScope.launch { observeMessages() }
        viewModelScope.launch { observeCustomer() }
        viewModelScope.launch { observeOptions() }
        viewModelScope.launch { observeSubject() }
        viewModelScope.launch { observeInputState() }
        viewModelScope.launch { observeImageUploadState() }
    }

    private suspend fun observeImageUploadState() {
        imageUploadStateFlow().collectLatest { newState ->
            onNewState(currentState.copy(imageUploadState = newState))
        }
    }

    private suspend fun observeInputState() {
        inputStateFlow().collectLatest { newState ->
            onNewState(currentState.copy(inputState = newState))
        }
    }

    private suspend fun observeSubject() {
        subjectStateFlow().collectLatest { newState ->
            onNewState(currentState.copy(subject = newState))
        }
    }

    private suspend fun observeOptions() {
        optionsStateFlow().collectLatest { newState ->
            onNewState(currentState.copy(options = newState))
        }
    }

    private suspend fun observeCustomer() {
        customerStateFlow().collectLatest { newState ->
            onNewState(currentState.copy(customer = newState))
        }
    }

    private suspend fun observeMessages() {
        _messages.collectLatest { newState ->
            onNewState(currentState.copy(messages = newState))
        }
    }

    //
    // --- Handle ViewEvent ---
    //

    override suspend fun handleViewEvent(event: ConversationDetailsEvent) {
        // Each event maps to one handler. Refresh is the only event that starts data loading,
        // because it sets the conversation id.
        when (event) {
            is ConversationDetailsEvent.OpenGalleryClicked -> {
                handleOpenGallery(event.imageUrls)
            }

            is ConversationDetailsEvent.OpenNoticeClicked -> {
                handleOpenNotice(event.title, event.description)
            }

            is ConversationDetailsEvent.OpenItemClicked -> {
                handleOpenItem()
            }

            is ConversationDetailsEvent.OpenOptions -> {
                handleOpenOptions()
            }

            is ConversationDetailsEvent.Refresh -> {
                handleRefresh(event.conversationId)
            }

            is ConversationDetailsEvent.RetryStreamConnection -> {
                handleRetryStreamConnection()
            }

            is ConversationDetailsEvent.SendImages -> {
                handleSendImages(event.images)
            }

            is ConversationDetailsEvent.SendMessage -> {
                handleSendMessage(event.payload)
            }

            is ConversationDetailsEvent.Unblock -> {
                handleUnblock()
            }

            is ConversationDetailsEvent.ReportConversationRequested -> {
                handleReportConversationRequested()
            }

            is ConversationDetailsEvent.ReportConversationReturned -> {
                handleReportConversationResult(event.result)
            }
        }
    }

    /**
     * Resolves the other participant first; without a conversation or such a participant, no
     * effect is shown at all. On failure the handler stops after ShowUnblockingFailed, so tracking
     * and the success effect happen only after a successful unblock.
     */
    private suspend fun handleUnblock() = withParticipantPublicAccountId { receiverPublicAccountId ->
        onNewEffect(ConversationDetailsEffect.ShowUnblockingInProgress)
        val result = unblockUser(receiverPublicAccountId)
        if (result.isSuccess.not()) {
            onNewEffect(ConversationDetailsEffect.ShowUnblockingFailed)
            return@withParticipantPublicAccountId
        }
        trackUnblockUser(receiverPublicAccountId)
        onNewEffect(ConversationDetailsEffect.ShowUnblockingSuccessful)
    }

    private fun handleOpenGallery(imageUrls: List<String>) {
        onNewEffect(ConversationDetailsEffect.OpenGallery(imageUrls))
    }

    /**
     * Needs both a conversation id and loaded options, because the blocked state is read from the
     * options slice of the screen state. If either is missing, the notice is not opened.
     */
    private fun handleOpenNotice(title: String, description: String) {
        val conversationId = _conversationId.value ?: return
        val blockedState = (currentState.options.resourceState as? ResourceState.Loaded)?.item?.blockedState
            ?: return
        onNewEffect(
            ConversationDetailsEffect.OpenReportNotice(title, description, conversationId, blockedState)
        )
    }

    /**
     * firstOrNull waits for the conversation's first emission. After sendImages, updating
     * _uploadingImages makes imageUploadStateFlow start observing the upload state for this batch.
     */
    private suspend fun handleSendImages(images: List<MediaStoreImage>) {
        val conversation = _conversation.firstOrNull() ?: return
        val conversationId = conversation.id ?: return
        sendImages(images, conversationId)
        _uploadingImages.value = images
    }

    /**
     * A null id emits a single null, which makes handlers using firstOrNull return early.
     * transformLatest cancels the previous conversation's stream as soon as the id changes.
     */
    private fun conversationFlow(): Flow<Conversation?> {
        return _conversationId.transformLatest { conversationId ->
            emitAll(if (conversationId == null) {
                flowOf(null)
            } else {
                getConversationsShared.forConversationId(conversationId)
            })
        }
    }

    /**
     * A null id emits nothing, so combine-based flows that include this one wait until a real id
     * arrives. The catch below completes the flow on any error, after which its collectors receive
     * no more conversation state, including for later ids.
     */
    private fun conversationStateFlow(): Flow<ConversationState> {
        return _conversationId.transformLatest { conversationId ->
            val conversationStateFlow = if (conversationId == null) {
                emptyFlow<ConversationState>()
            } else {
                getConversationState(conversationId)
            }

            emitAll(conversationStateFlow)
        }.catch {
            // This part of the screen is not critical, therefore we ignore exceptions.
            // That way we don't have to bubble them up the chain.
        }
    }

    /**
     * Snapshot of the three inputs that decide whether upload progress is observed.
     */
    private data class ImageUploadCombinedFlowState(
        val conversationState: ConversationState?,
        val images: List<MediaStoreImage>?,
        val conversationId: String?
    )

    /**
     * combine emits only after all three sources have emitted once, so nothing appears until a
     * conversation state loads. After that, any change to the state, the images or the id restarts
     * the inner upload observation. Upload states pass through handleSideEffect before mapping, so
     * a successful upload queues a forced scroll.
     */
    private fun imageUploadStateFlow(): Flow<ImageUploadUiState> {
        val state = combine(_conversationState, _uploadingImages, _conversationId) { conversationState, images, conversationId ->
            ImageUploadCombinedFlowState(conversationState, images, conversationId)
        }

        return state.transformLatest { combinedState ->
            val uiState = mapImageUploadUiState(combinedState) { images, conversationId ->
                getImageUploadState(images, conversationId)
                    .onEach { uploadState -> handleSideEffect(uploadState) }
                    .map { uploadState -> imageUploadUiStateMapper(uploadState) }
            }
            emitAll(uiState)
        }.distinctUntilChanged()
    }

    /**
     * A null id gives Loading. For a real id, messages are mapped to UI models and wrapped in
     * resource states. Every emission passes through handleSideEffects to decide scrolling before
     * it reaches collectors, and WhileSubscribed stops the upstream when no collector remains.
     */
    private fun messagesStateFlow(): Flow<ResourceWithLatestData<List<MessageUiModel>>> {
        return _conversationId.transformLatest { conversationId ->
            val resource = if (conversationId == null) {
                flowOf(ResourceState.Loading)
            } else {
                _messagesStream = getMessagesShared(conversationId)
                    .map { messages -> messages.map(messageUiModelMapper::fromMessage) }
                    .withResourceState()

                _messagesStream.flow.onEach { resource ->
                    handleSideEffects(resource)
                }
            }
            emitAll(resource)
        }
        .withLatestData()
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    /**
     * Emits nothing until messages are Loaded, then reads one conversation state and builds
     * Options from its blocked state. Each new messages emission repeats this, and one arriving
     * mid-read cancels the pending read through transformLatest.
     */
    private fun optionsStateFlow(): Flow<ResourceWithLatestData<Options>> {
        return _messages.transformLatest { resource ->
            if (resource.resourceState !is ResourceState.Loaded) {
                return@transformLatest
            }

            // first() suspends until the cold conversation-state flow delivers a value. If that
            // flow completes empty, first() throws and the catch below ends this flow.
            val conversationsStates = _conversationState.first()

            val options = mapOptionsState(conversationsStates)
            emit(options)
        }
        .catch {
            // This part of the screen is not critical, therefore we ignore exceptions.
            // That way we don't have to bubble them up the chain.
        }
        .withLatestData()
        .distinctUntilChanged()
    }

    /**
     * Uses the same gating as the options flow: only loaded messages lead to a subject, and
     * without a conversation nothing is emitted.
     */
    private fun subjectStateFlow(): Flow<ResourceState<ConversationSubject>> {
        return _messages.transformLatest { resource ->
            if (resource.resourceState !is ResourceState.Loaded) {
                return@transformLatest
            }

            val conversation = _conversation.firstOrNull() ?: return@transformLatest

            val subject = mapConversationSubjectState(conversation)
            emit(subject)
        }.distinctUntilChanged()
    }

    /**
     * Each conversation state becomes a Loaded input state with no Loading stage. The input
     * therefore keeps its default until the first conversation state arrives.
     */
    private fun inputStateFlow(): Flow<ResourceState<InputState>> {
        val flow = _conversationState.map(::mapInputState)
            .map<InputState, ResourceState.Loaded<InputState>>(ResourceState::Loaded)

        return flow.catch {
            // This part of the screen is not critical, therefore we ignore exceptions.
            // That way we don't have to bubble them up the chain.
        }.distinctUntilChanged()
    }

    /**
     * The id is emitted first so the conversation flows start before fetchUserInfo and
     * trackScreenOpened. The profile is fetched before tracking because tracking excludes the
     * user's own account from the participants.
     */
    private suspend fun handleRefresh(conversationId: String) {
        _conversationId.emit(conversationId)

        fetchUserInfo()
        trackScreenOpened()
        closeNotification(conversationId)
    }

    private suspend fun handleOpenItem() {
        val conversation = _conversation.firstOrNull()
            ?: return
        // Only an active subject opens the item; an inactive or missing subject makes the click do
        // nothing.
        val subject = conversation.subject?.takeIf(ConversationSubject::isActive)
            ?: return
        val itemId = ItemId(subject.id)
        onNewEffect(ConversationDetailsEffect.OpenConversationItem(itemId, null))
        tracker.trackItemOpened(itemId)
    }

    /**
     * The cached profile is set first, then replaced by the fetched one only if that fetch
     * succeeds. runCatching swallows any exception, including one from the first call, and the
     * profile then stays as it was at that point.
     */
    private suspend fun fetchUserInfo() {
        runCatching {
            _userProfile.value = getCurrentUserProfile.profile()
            fetchUserProfile().getOrNull()?.let { _userProfile.value = it }
        }
    }

    private suspend fun handleRetryStreamConnection() {
        _messagesStream.retryConnection()
    }

    /**
     * ShowSendingMessage is emitted before the conversation is resolved. On success, the returned
     * id becomes the forced-scroll target and the input is cleared; a success without a message or
     * id returns without clearing. On failure, the payload is passed back in ShowMessageNotSent.
     */
    private suspend fun handleSendMessage(payload: String) {
        onNewEffect(ConversationDetailsEffect.ShowSendingMessage)

        val conversation = _conversation.firstOrNull() ?: return
        val conversationId = conversation.id ?: return

        val result = sendMessage(conversationId, payload)
        if (result.isSuccess) {
            val message = result.getOrNull() ?: return
            val forcedMessageId = message.id ?: return
            _forceScrollMessageId.value = listOf(forcedMessageId)
            onNewEffect(ConversationDetailsEffect.ClearTextInput)
        } else {
            onNewEffect(ConversationDetailsEffect.ShowMessageNotSent(payload))
        }
    }

    /**
     * The dialog needs loaded options for the blocked state, a conversation and the user's
     * profile. If any of them is missing, the request does nothing.
     */
    private suspend fun handleOpenOptions() {
        val options = currentState.options
        val resourceState = options.resourceState
        if (resourceState !is ResourceState.Loaded) {
            return
        }

        val conversation = _conversation.firstOrNull()
        val userProfile = _userProfile.value

        if (conversation == null || userProfile == null) {
            return
        }

        onNewEffect(
            ConversationDetailsEffect.ShowOptionsDialog(
                resourceState.item.blockedState,
                conversation,
                userProfile,
            )
        )
    }

    /**
     * Returns the name of the first participant whose account id differs from the user's. first
     * throws NoSuchElementException when every participant matches, and within customerStateFlow
     * that exception reaches its catch.
     */
    private fun parseName(conversationInfo: Conversation?, userAccountId: String?): String? {
        if (userAccountId == null || conversationInfo == null) {
            return null
        }
        val friendlyName = conversationInfo.participants
            ?.first { participant -> participant.publicAccountId != userAccountId }
            ?.name
        return friendlyName
    }

    /**
     * Only loaded lists can affect scrolling; error and loading states pass through unchanged.
     */
    private fun handleSideEffects(resource: ResourceState<List<MessageUiModel>>) {
        when (resource) {
            is ResourceState.Error -> {
                return
            }
            ResourceState.Loading -> {
                return
            }
            is ResourceState.Loaded -> {
                handleMessagesSideEffects(resource)
            }
        }
    }

    /**
     * Example: a forced id list of ["m7"] does nothing until a loaded list contains a message with
     * id "m7". Then ScrollToLatestMessage(true) is sent once and the target is cleared, after
     * which each non-empty load sends ScrollToLatestMessage(false) again. While a target is
     * pending, non-forced scrolling is suppressed.
     */
    private fun handleMessagesSideEffects(state: ResourceState.Loaded<List<MessageUiModel>>) {
        val scrollToMessageId = _forceScrollMessageId.value
        // We scroll to latest when a new message arrives
        if (scrollToMessageId == null && state.item.isNotEmpty()) {
            onNewEffect(
                ConversationDetailsEffect.ScrollToLatestMessage(
                    false,
                )
            )
        }

        // A forced scroll only happens once the awaited message has been loaded
        if (scrollToMessageId != null) {
            val messages = state.item
            val isOurMessageLoaded = messages.any { message ->
                message.id == scrollToMessageId.first()
            }
            if (isOurMessageLoaded) {
                onNewEffect(
                    ConversationDetailsEffect.ScrollToLatestMessage(
                        true,
                    ),
                )
                _forceScrollMessageId.value = null
            }
        }
    }

    /**
     * Only a successful upload changes state here: its message ids become the forced-scroll
     * target. Uploading, failure and worker errors are ignored.
     */
    private fun handleSideEffect(imageUploadState: ImageUploadState) {
        when (imageUploadState) {
            ImageUploadState.Uploading -> {}
            is ImageUploadState.UploadFailed -> {
            }

            is ImageUploadState.UploadSuccessful -> {
                _forceScrollMessageId.value = imageUploadState.messageIds
            }

            is ImageUploadState.WorkerError -> {
            }
        }
    }

    /**
     * Reached from a report result. It needs a conversation, a profile and loaded options;
     * otherwise no blocking dialog is shown.
     */
    private suspend fun handleBlockUserRequested() {
        val conversation = _conversation.firstOrNull() ?: return
        val profile = _userProfile.value ?: return
        val blockedState = (currentState.options.resourceState as? ResourceState.Loaded)
            ?.item?.blockedState
            ?: return

        onNewEffect(
            ConversationDetailsEffect.ShowBlockingUser(
                blockedState,
                conversation,
                profile,
            )
        )
    }

    /**
     * The report screen receives the id and the blocked state. Before options have loaded, the
     * request is ignored.
     */
    private fun handleReportConversationRequested() {
        val conversationId = _conversationId.value ?: return
        val blockedState = (currentState.options.resourceState as? ResourceState.Loaded)
            ?.item?.blockedState
            ?: return

        onNewEffect(
            ConversationDetailsEffect.OpenReportConversation(
                conversationId, blockedState,
            )
        )
    }

    private suspend fun handleReportConversationResult(result: ReportResult) {
        when (result) {
            is ReportResult.BlockUserRequested -> {
                handleBlockUserRequested()
            }

            is ReportResult.ShowReportSuccess -> {
                onNewEffect(ConversationDetailsEffect.ShowReportConversationSuccess)
            }
        }
    }

    /**
     * Returns the account id of the first participant in the SELLER role, or null if there is
     * none.
     */
    private fun getSellerPublicAccountId(conversation: Conversation): String? = conversation
        .participants
        .find { participant -> participant.role == ParticipantRole.SELLER }
        ?.publicAccountId

    /**
     * The receiver is the first participant who is not the current user. If the profile is still
     * null, the check compares against null and picks the first participant with a non-null id. A
     * missing item or receiver skips tracking, and any exception is swallowed.
     */
    private suspend fun trackScreenOpened() {
        runCatching {
            val conversation = _conversation.firstOrNull()
            val itemId = conversation?.subject?.id
            val receiverPublicAccountId = conversation
                ?.participants
                ?.firstOrNull { it.publicAccountId != _userProfile.value?.publicAccountId }
                ?.publicAccountId
            if (itemId == null || receiverPublicAccountId == null) {
                return@runCatching
            }

            tracker.trackScreenOpened(
                ItemId(itemId),
                receiverPublicAccountId,
            )
        }
    }

    /**
     * Uses the same receiver rule as trackScreenOpened: the first participant whose id differs
     * from the user's. With no conversation or no match, the action never runs.
     */
    private suspend fun withParticipantPublicAccountId(action: suspend (String) -> Unit) {
        val conversation = _conversation.firstOrNull() ?: return
        val receiverPublicAccountId = conversation
            .participants
            ?.firstOrNull { participant ->
                participant.publicAccountId != _userProfile.value?.publicAccountId
            }
            ?.publicAccountId
            ?: return
        action(receiverPublicAccountId)
    }

    /**
     * takeIf drops conversations without a seller, so the later non-null assertion sees the same
     * seller id that the first call found.
     */
    private suspend fun trackUnblockUser(receiverPublicAccountId: String) {
        val conversation = _conversation.firstOrNull()
            ?.takeIf { getSellerPublicAccountId(it) != null }
            ?: return

        tracker.trackUserUnblocked(
            ItemId(conversation.subject.id),
            receiverPublicAccountId,
            getSellerPublicAccountId(conversation)!!,
        )
    }

    /**
     * Customer is always Loaded once produced. Because the combined source filters out a null
     * profile, nothing is emitted until a non-null profile is stored.
     */
    private fun customerStateFlow(): Flow<ResourceState<Customer>> {
        val stateFlow = combineCustomerDataFlows()

        return stateFlow.map { flowState ->
            mapCustomerState(flowState)
        }
            .catch {
                // This part of the screen is not critical, therefore we ignore exceptions.
                // That way we don't have to bubble them up the chain.
            }.distinctUntilChanged()
    }

    private data class CustomerCombinedFlowState(
        val conversationState: ConversationState,
        val conversationInfo: Conversation?,
        val profile: Profile,
    )

    /**
     * combine waits for one value from each source, then re-emits whenever any of them changes.
     */
    private fun combineCustomerDataFlows(): Flow<CustomerCombinedFlowState> = combine(
        _conversationState,
        _conversation,
        _userProfile.filterNotNull(),
    ) { conversationState, conversationInfo, profile ->
        CustomerCombinedFlowState(
            conversationState = conversationState,
            conversationInfo = conversationInfo,
            profile = profile,
        )
    }

    private fun mapCustomerState(imageUploadCombinedFlowState: CustomerCombinedFlowState) : ResourceState.Loaded<Customer> {
        val friendlyName = parseName(
            conversationInfo = imageUploadCombinedFlowState.conversationInfo,
            userAccountId = imageUploadCombinedFlowState.profile.publicAccountId
        )
        // Input is enabled for any active conversation, whatever its blocked state.
        val inputEnabled = !imageUploadCombinedFlowState.conversationState.inactive
        return ResourceState.Loaded(Customer(friendlyName, inputEnabled))
    }

    /**
     * Precedence: an active, UNBLOCKED conversation gives Enabled. Any other blocked value gives
     * Blocked with that value, whether the conversation is active or inactive. Only an inactive,
     * UNBLOCKED conversation falls through to Disabled.
     */
    private fun mapInputState(conversationState: ConversationState): InputState {
        return when {
            !conversationState.inactive && conversationState.blocked == BlockedState.UNBLOCKED -> InputState.Enabled
            conversationState.blocked != BlockedState.UNBLOCKED -> InputState.Blocked(conversationState.blocked)
            else -> InputState.Disabled
        }
    }

    private fun mapConversationSubjectState(conversationInfo: Conversation): ResourceState.Loaded<ConversationSubject> {
        val subject = conversationInfo.subject
        return ResourceState.Loaded(subject)
    }

    private fun mapOptionsState(conversationState: ConversationState): ResourceState.Loaded<Options> {
        val options = Options(
            conversationState.blocked,
        )
        return ResourceState.Loaded(options)
    }

    /**
     * There are three outcomes. Non-empty images with an id and a valid state observe the real
     * upload. A present but invalid state yields an empty flow, so the previous upload UI state
     * stays. Everything else, such as having no images yet, gives Idle.
     */
    private fun mapImageUploadUiState(
        imageUploadCombinedFlowState: ImageUploadCombinedFlowState,
        mapper: (List<MediaStoreImage>, String) -> Flow<ImageUploadUiState>,
    ): Flow<ImageUploadUiState> {
        val conversationState = imageUploadCombinedFlowState.conversationState
        val images = imageUploadCombinedFlowState.images
        val conversationId = imageUploadCombinedFlowState.conversationId
        return when {
            images.isNotNullNorEmpty() && conversationId != null && conversationState != null && conversationState.valid -> {
                mapper(checkNotNull(images), conversationId)
            }

            conversationState != null && !conversationState.valid -> {
                flowOf()
            }

            else -> {
                flowOf(ImageUploadUiState.Idle)
            }
        }
    }
}
