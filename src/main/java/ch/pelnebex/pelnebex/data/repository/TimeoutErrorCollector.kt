/*
 * Reports each upstream value as a Timeout error Resource. It carries the mapped value as data, no
 * error data, and the message of the stored SocketTimeoutException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector

class TimeoutErrorCollector<T, S>(
    private val downstream: FlowCollector<Resource<S, Void?>>,
    private val mapper: (T) -> S,
    private val exception: SocketTimeoutException,
) : FlowCollector<T> {
    /**
     * Suspends until the downstream accepts the error. An exception from the mapper propagates out
     * through the upstream's collect instead of being emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            Resource.error(
                code = StatusCode.Timeout,
                data = mapper(value),
                errorData = null,
                message = exception.message,
            ),
        )
    }
}
