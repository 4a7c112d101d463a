/*
 * Callback for reporting a swiped channel row by its adapter position.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

interface ChannelItemTouchListener {

    fun onSwiped(position: Int)

}
