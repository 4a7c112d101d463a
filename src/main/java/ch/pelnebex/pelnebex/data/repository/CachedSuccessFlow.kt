/*
 * Turns a flow of stored values into a flow of resources by sending each value through a
 * CachedSuccessCollector, which maps it and wraps it as a cached success.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachedSuccessFlow<S, T : Any>(
    private val flow: Flow<S>,
    private val mapper: (S) -> T?
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        // Each collect builds a fresh wrapper around the downstream collector, so the source runs
        // only while this flow is being collected.
        flow.collect(
            collector = CachedSuccessCollector(
                collector = collector,
                mapper = mapper,
            )
        )
    }
}
