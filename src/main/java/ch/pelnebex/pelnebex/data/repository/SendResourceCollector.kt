/*
 * Forwards every Resource emitted by a flow into the given producer's channel, so a flow can be
 * collected straight into that scope; send suspends until accepted.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class SendResourceCollector(private val scope: ProducerScope<Resource<List<Listing>, Void?>>) :
    FlowCollector<Resource<List<Listing>, Void?>> {
    override suspend fun emit(value: Resource<List<Listing>, Void?>) {
        scope.send(value)
    }
}
