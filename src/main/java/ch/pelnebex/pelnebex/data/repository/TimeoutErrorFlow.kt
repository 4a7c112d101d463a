package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value to a timeout error resource.
class TimeoutErrorFlow<T, R>(
    private val upstream: Flow<T?>,
    private val mapper: (T?) -> R,
    private val exception: SocketTimeoutException
) : Flow<Resource<R>> {

    override suspend fun collect(collector: FlowCollector<Resource<R>>) {
        // Each upstream value yields one timeout error, so downstream never receives a success
        // from this flow.
        upstream.collect(object : FlowCollector<T?> {
            override suspend fun emit(value: T?) {
                // The mapper gets null whenever upstream emits null. The error message is null if
                // the exception has none.
                collector.emit(
                    Resource.error(
                        StatusCode.Timeout,
                        mapper(value),
                        null,
                        exception.message
                    )
                )
            }
        })
    }
}
