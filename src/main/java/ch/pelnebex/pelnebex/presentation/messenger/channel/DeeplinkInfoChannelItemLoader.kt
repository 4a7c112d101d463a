/*
 * Resolves a deeplink channel URL into an InfoChannelItem and caches it in the caller-supplied Ref
 * holder, so that later calls skip the fetch. invoke launches the fetch in the view model's scope
 * and joins it, so the caller suspends until the fetch is done. On a failed result the holder
 * stays null, and null is returned.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

internal class DeeplinkInfoChannelItemLoader(
    private val channel: Ref.ObjectRef<InfoChannelItem>,
    private val viewModel: ChannelViewModel,
    private val cUrl: String,
) {
    internal suspend operator fun invoke(): InfoChannelItem? {
        // Fetch the deeplink channel only when it has not been resolved yet
        if (channel.element == null) {
            viewModel.viewModelScope.launch {
                val result = viewModel.messengerUseCase.fetchDeeplinkChannel(cUrl)
                if (result is CallResult.Success) {
                    channel.element =
                        viewModel.channelItemMapper.map((result.data as Channel))
                }
            }.join()
        }
        return channel.element
    }
}
