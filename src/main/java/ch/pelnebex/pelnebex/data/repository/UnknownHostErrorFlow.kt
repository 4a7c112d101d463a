/*
 * Adapts a source flow for a failed host lookup by handing each collection to an
 * UnknownHostErrorCollector, built from the downstream collector, the mapper and the exception.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnknownHostErrorFlow<S, T : Any>(
    private val flow: Flow<S>,
    private val mapper: (S) -> T?,
    private val ex: UnknownHostException
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        // Collection is lazy: the source runs only when this flow is collected, and each run
        // reuses the same exception instance.
        flow.collect(
            collector = UnknownHostErrorCollector(
                collector = collector,
                mapper = mapper,
                ex = ex,
            )
        )
    }
}
