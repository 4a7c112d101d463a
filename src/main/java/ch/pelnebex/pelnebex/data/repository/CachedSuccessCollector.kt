package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector

internal class CachedSuccessCollector<S, T : Any>(
    private val collector: FlowCollector<Resource<T>>,
    private val mapper: (S) -> T?
) : FlowCollector<S> {
    // Wraps each cached value into a success resource marked as cached.
    override suspend fun emit(value: S) {
        // mapper may return null, which gives a Cached success whose data is null.
        collector.emit(Resource.success(StatusCode.Cached, mapper(value), null))
    }
}
