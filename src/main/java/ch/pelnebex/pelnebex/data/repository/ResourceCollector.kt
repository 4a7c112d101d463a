/*
 * Relays every resource from a flow unchanged into a producer's channel.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ResourceCollector<T, E> constructor(
    private val channel: ProducerScope<Resource<T, E>>
) : FlowCollector<Resource<T, E>> {
    override suspend fun emit(value: Resource<T, E>) {
        // send suspends while the channel is full, which pauses upstream emission.
        channel.send(value)
    }
}
