package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Sends every cached value to the channel as a loading resource. */
class LoadingCollector<T, Model> constructor(
    private val channel: ProducerScope<Resource<Model>>,
    private val mapper: (entity: T) -> Model
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // send suspends until the channel accepts the value, so a slow consumer also pauses the
        // cache query.
        channel.send(Resource.loading(mapper(value), null))
    }
}
