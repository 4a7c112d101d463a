/*
 * Wraps an upstream flow so that each collection sends its values, with the mapper and the stored
 * UnknownHostException, through a NoNetworkErrorCollector to a collector of Resource values.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoNetworkErrorFlow<T, S>(
    private val upstream: Flow<T>,
    private val mapper: (T) -> S,
    private val exception: UnknownHostException,
) : Flow<Resource<S, Void?>> {
    /**
     * A new collector is built on every call, so each collection starts the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Resource<S, Void?>>) {
        upstream.collect(NoNetworkErrorCollector(collector, mapper, exception))
    }
}
