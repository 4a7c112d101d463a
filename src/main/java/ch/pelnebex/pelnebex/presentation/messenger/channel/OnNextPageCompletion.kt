/*
 * Invoked by loadNextPageChannels through onCompletion once the next-page flow ends.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

internal suspend fun onNextPageCompletion() {

}
