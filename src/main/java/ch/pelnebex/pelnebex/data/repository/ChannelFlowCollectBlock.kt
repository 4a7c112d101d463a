package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Block run inside the channel flow of [networkBoundResource]: sends a loading
 * resource for every value the query emits.
 */
class ChannelFlowCollectBlock<DB, S>(
    private val query: () -> Flow<DB?>,
    private val scope: ProducerScope<Resource<S?>>,
    private val mapper: (DB?) -> S?
) {
    /**
     * Suspends until the query flow completes, sending one loading resource to the channel per
     * emitted value.
     */
    suspend operator fun invoke() {
        query().collect(LoadingSendCollector(scope, mapper))
    }
}
