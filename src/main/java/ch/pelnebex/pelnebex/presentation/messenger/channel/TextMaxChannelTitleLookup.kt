/*
 * Acts as a no-argument function that reads the messengerMaxChannelTitle text from the view
 * model's trm each time it is called.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class TextMaxChannelTitleLookup(private val viewModel: ChannelViewModel) :
    Function0<String> {
    override fun invoke(): String = viewModel.manager.trm.getText(TextResource::messengerMaxChannelTitle)
}
