/*
 * Maps each value from a source flow and passes it downstream as an error resource, so stored data
 * can go along with a failure.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector

internal class ThrowableErrorCollector<S, T : Any>(
    private val collector: FlowCollector<Resource<T>>,
    private val mapper: (S) -> T?,
    private val ex: Throwable
) : FlowCollector<S> {
    // Wraps each cached value into an error resource carrying the failure message.
    override suspend fun emit(value: S) {
        // The status is always Unknown whatever the throwable is; message is null when the
        // throwable has none, and data is null when mapper returns null.
        collector.emit(
            Resource.error(
                statusCode = StatusCode.Unknown,
                data = mapper(value),
                rawResponse = null,
                message = ex.message
            )
        )
    }
}
