/*
 * Re-emits each upstream value, mapped, as a success Resource tagged Cached; nothing runs until
 * something collects.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SuccessMappedFlow<T, R>(private val upstream: Flow<T>, private val mapper: (T) -> R) : Flow<Resource<R>> {
    override suspend fun collect(collector: FlowCollector<Resource<R>>) {
        // Emitting suspends on the collector, so items are mapped one at a time, in upstream
        // order.
        upstream.collect { value -> collector.emit(Resource.success(StatusCode.Cached,mapper(value),null)) }
    }
}
