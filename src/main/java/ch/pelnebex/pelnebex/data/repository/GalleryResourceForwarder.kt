/*
 * Bridges a flow into a producer channel by sending every resource it receives, unchanged.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryResourceForwarder(
    private val scope: ProducerScope<Resource<Serp?, Void?>>,
) : FlowCollector<Resource<Serp?, Void?>> {
    override suspend fun emit(value: Resource<Serp?, Void?>) {
        // send suspends under backpressure, so upstream emission pauses until the channel has
        // room.
        scope.send(value)
    }
}
