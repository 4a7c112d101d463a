/*
 * Receives call results from a flow and, on the first success, maps the first returned channel and
 * posts it to the view model's _messengerPn, while errors are only logged with the channel URL.
 * The view model's isOpenedChannelDetail flag, set before posting, keeps any later success from
 * posting again.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channels

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelPnCollector(private val viewModel: ChannelViewModel) :
    FlowCollector<CallResult<*>> {
    override suspend fun emit(value: CallResult<*>) {
        when (val result = value) {
            is CallResult.Success -> {
                val data = result.data as Channels
                // Only the head of the list is used, and first() throws when the list is empty.
                val item = viewModel.channelItemMapper.map(data.channels.first())
                // Open the channel detail only once
                if (viewModel.isOpenedChannelDetail.not()) {
                    viewModel.isOpenedChannelDetail = true
                    viewModel._messengerPn.postValue(item)
                }
            }

            is CallResult.Error -> {
                viewModel.manager.log.e(
                    viewModel.TAG,
                    "getAndAddChannel_${viewModel.channelUrl}: $result",
                )
            }
        }
    }
}
