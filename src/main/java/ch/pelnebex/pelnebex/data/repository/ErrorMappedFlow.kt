/*
 * Turns each upstream value into an error Resource holding the mapped data, so a collector still
 * receives values alongside a failure.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ErrorMappedFlow<T, R>(private val upstream: Flow<T>, private val mapper: (T) -> R, private val ex: Throwable) : Flow<Resource<R>> {
    override suspend fun collect(collector: FlowCollector<Resource<R>>) {
        // Every item carries the same stored exception's message, which may be null.
        upstream.collect { value -> collector.emit(Resource.error(StatusCode.Unknown, mapper(value), null, ex.message))}
    }
}
