/*
 * Forwards each collected resource unchanged into a producer channel, where send suspends while
 * the channel cannot take the value.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ResourceSendCollector<S, E>(private val scope: ProducerScope<Resource<S, E>>) : FlowCollector<Resource<S, E>> {
    override suspend fun emit(value: Resource<S, E>) {
        scope.send(value)
    }
}
