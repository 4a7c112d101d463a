package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each resource unchanged into the producer channel, keeping emission order.
 */
class ResourceSendCollector<S>(private val scope: ProducerScope<Resource<S>>) : FlowCollector<Resource<S>> {
    override suspend fun emit(value: Resource<S>) {
        scope.send(value)
    }
}
