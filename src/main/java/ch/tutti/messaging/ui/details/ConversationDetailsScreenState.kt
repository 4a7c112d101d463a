/*
 * Holds the whole conversation details screen as one immutable value: the message list and the
 * options keep their latest data alongside a load state, while customer, subject and input state
 * carry only a resource state.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.core.viewmodel.state.ViewModelState
import ch.tutti.messaging.domain.entities.ConversationSubject
import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.common.ResourceWithLatestData
import ch.tutti.messaging.ui.details.uimodels.Customer
import ch.tutti.messaging.ui.details.uimodels.InputState
import ch.tutti.messaging.ui.details.uimodels.Options
import ch.tutti.messaging.ui.uimodels.MessageUiModel

/**
 * A new instance starts with every resource loading or defaulted and no image upload running;
 * being a data class, one field can be replaced through copy while the others stay as they are.
 */
internal data class ConversationDetailsScreenState(
    val messages: ResourceWithLatestData<List<MessageUiModel>> = ResourceWithLatestData.default(),
    val customer: ResourceState<Customer> = ResourceState.Loading,
    val options: ResourceWithLatestData<Options> = ResourceWithLatestData.default(),
    val subject: ResourceState<ConversationSubject> = ResourceState.Loading,
    val inputState: ResourceState<InputState> = ResourceState.Loading,
    val imageUploadState: ImageUploadUiState = ImageUploadUiState.Idle,
) : ViewModelState
