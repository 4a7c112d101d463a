/*
 * Routes each next-page result: a success is mapped and merged in a coroutine, and any other
 * result removes the loading row and clears the paging flag.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ChannelViewModel.handleNextPageChannelsResult(result: CallResult<Channels>) {
    when (result) {
        is CallResult.Success -> {
            val channelList = result.data.channels
            // map and add the new page on the IO dispatcher
            viewModelScope.launch(Dispatchers.IO) {
                // launch returns at once, so the merge can finish after this handler and the flow
                // collector have moved on.
                addNextPageChannels(channelList, result)
            }
        }

        else -> {
            removeLoadingChannel()
            isLoadingMoreChannels = false
        }
    }
}
