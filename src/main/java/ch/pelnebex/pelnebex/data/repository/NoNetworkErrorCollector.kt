package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

// Forwards every received value as a no-network error resource.
class NoNetworkErrorCollector<T, R>(
    private val collector: FlowCollector<Resource<R>>,
    private val mapper: (T?) -> R,
    private val exception: UnknownHostException
) : FlowCollector<T?> {

    /**
     * This runs once per received value. The mapper also gets null values, and the resource's
     * message is null when the exception carries none.
     */
    override suspend fun emit(value: T?) {
        collector.emit(
            Resource.error(
                StatusCode.NoNetwork,
                mapper(value),
                null,
                exception.message
            )
        )
    }
}
