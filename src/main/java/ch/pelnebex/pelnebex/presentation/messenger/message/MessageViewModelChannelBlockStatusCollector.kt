/*
 * Sets the channel's block status from channel results, judged only by the first member that is
 * not the current user. Only provider results change the status; an error is just logged.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channels
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelChannelBlockStatusCollector(private val viewModel: MessageViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values are expected to be CallResult of Channels, and the cast does not check the
        // generic argument.
        val channels: CallResult<Channels> = value as CallResult<Channels>
        when (channels) {
            is CallResult.Success -> {
                // Results not flagged isFromMsgProvider leave the current block status untouched.
                if (channels.data.isFromMsgProvider) {
                    // the other member of the channel
                    val member = channels.data.channels.first().members.find { mb -> mb.sid != viewModel.messengerUseCase.mySelfIdentity }
                    if (member != null && (member.isBlockedByMe || member.isBlockingMe)) {
                        // If both flags are set, BLOCKED_BY_MYSELF wins.
                        if (member.isBlockedByMe) {
                            viewModel.updateBlockStatus(ChannelBlockStatus.BLOCKED_BY_MYSELF)
                        } else if (member.isBlockingMe) {
                            viewModel.updateBlockStatus(ChannelBlockStatus.BLOCKED_BY_OTHER)
                        }
                    } else {
                        // NOT_BLOCKED is also chosen when no other member is found.
                        viewModel.updateBlockStatus(ChannelBlockStatus.NOT_BLOCKED)
                    }
                }
            }
            is CallResult.Error -> {
                viewModel.manager.log.e(viewModel.TAG, "Couldn't get current channel")
            }
        }
    }
}
