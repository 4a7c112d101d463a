/*
 * Wraps an upstream flow so that collecting it routes each value through a TimeoutErrorCollector
 * built from the downstream collector, the mapper and the SocketTimeoutException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeoutErrorFlow<T, S>(
    private val upstream: Flow<T>,
    private val mapper: (T) -> S,
    private val exception: SocketTimeoutException,
) : Flow<Resource<S, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<S, Void?>>) {
        upstream.collect(TimeoutErrorCollector(collector, mapper, exception))
    }
}
