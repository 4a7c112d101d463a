package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

class NoNetworkErrorCollector<T, S>(
    private val downstream: FlowCollector<Resource<S>>,
    private val mapper: (T) -> S,
    private val exception: UnknownHostException,
) : FlowCollector<T> {
    /**
     * The status is always NoNetwork. The message comes from the exception given at construction,
     * not from this value.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            Resource.error(
                statusCode = StatusCode.NoNetwork,
                data = mapper(value),
                throwable = null,
                message = exception.message,
            ),
        )
    }
}
