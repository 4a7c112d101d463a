package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Forwards the local query results as loading resources while the network request runs. */
suspend fun <T, Model> loadingJob(
    query: () -> Flow<T>,
    channel: ProducerScope<Resource<Model>>,
    mapper: (entity: T) -> Model
) {
    // Returns only when the query flow completes; a query that never completes keeps this
    // suspended until cancelled.
    query().collect(LoadingCollector(channel, mapper))
}
