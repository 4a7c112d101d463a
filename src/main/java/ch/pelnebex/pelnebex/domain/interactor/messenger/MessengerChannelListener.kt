/*
 * Callbacks for a channel being frozen, unfrozen or removed, identified by a nullable URL.
 */
package ch.pelnebex.pelnebex.domain.interactor.messenger

interface MessengerChannelListener {

    fun onChannelUnfrozen(channelUrl: String?)
    fun onChannelFrozen(channelUrl: String?)
    fun onChannelRemoved(channelUrl: String?)
}
