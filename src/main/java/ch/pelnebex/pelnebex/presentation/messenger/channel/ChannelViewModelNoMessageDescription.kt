/*
 * Property reference that selects the empty-messenger description text from a TextResource.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val noMessageDescriptionProperty =
    TextResource::messengerEmptyTitleMessengerNoMessageDescription
