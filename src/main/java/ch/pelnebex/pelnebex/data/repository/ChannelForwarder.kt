/*
 * Lets an upstream flow be collected straight into a producer's channel by passing each emitted
 * resource to send.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelForwarder(
    private val scope: ProducerScope<Resource<out List<Listing>, Void?>>,
) : FlowCollector<Resource<out List<Listing>, Void?>> {
    override suspend fun emit(value: Resource<out List<Listing>, Void?>) {
        // Suspends while the channel cannot accept another value.
        scope.send(value)
    }
}
