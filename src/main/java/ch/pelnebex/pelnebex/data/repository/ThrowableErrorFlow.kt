/*
 * Turns a source flow into error resources: when collected, each source value goes through a
 * ThrowableErrorCollector that maps it and attaches the stored throwable's message.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThrowableErrorFlow<S, T : Any>(
    private val flow: Flow<S>,
    private val mapper: (S) -> T?,
    private val ex: Throwable
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        // The same throwable is reused on every collect, so repeated collections report the same
        // message.
        flow.collect(
            collector = ThrowableErrorCollector(
                collector = collector,
                mapper = mapper,
                ex = ex,
            )
        )
    }
}
