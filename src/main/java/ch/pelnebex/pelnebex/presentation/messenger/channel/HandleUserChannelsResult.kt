/*
 * Sends each initial channel-list result to its success or error processor, chosen by the
 * CallResult subtype.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channels

internal fun ChannelViewModel.handleUserChannelsResult(result: CallResult<Channels>) {
    when (result) {
        is CallResult.Success -> {
            processGetChannelsSuccess(result)
        }

        is CallResult.Error -> {
            processGetChannelsError(result)
        }
    }
}
