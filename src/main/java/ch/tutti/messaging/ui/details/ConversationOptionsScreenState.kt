/*
 * Closed set of singleton states for the conversation options screen: an idle default plus
 * blocking, unblocking and deleting, each going through in-progress, success and error.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.core.viewmodel.state.ViewModelState

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
internal sealed class ConversationOptionsScreenState : ViewModelState {

    data object Default : ConversationOptionsScreenState()

    data object BlockingInProgress : ConversationOptionsScreenState()
    data object BlockingSuccess : ConversationOptionsScreenState()
    data object BlockingError : ConversationOptionsScreenState()

    data object UnblockingInProgress : ConversationOptionsScreenState()
    data object UnblockingSuccess : ConversationOptionsScreenState()
    data object UnblockingError : ConversationOptionsScreenState()

    data object DeletingInProgress : ConversationOptionsScreenState()
    data object DeletingSuccess : ConversationOptionsScreenState()
    data object DeletingError : ConversationOptionsScreenState()
}
