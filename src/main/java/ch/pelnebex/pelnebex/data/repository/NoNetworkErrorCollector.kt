/*
 * Turns each value collected from a flow into an error resource tagged StatusCode.NoNetwork,
 * carrying the mapped value and the UnknownHostException's message, and forwards it downstream.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

// Forwards every received value as a no-network error resource.
class NoNetworkErrorCollector<T, S>(
    private val downstream: FlowCollector<Resource<S, Void?>>,
    private val mapper: (T) -> S,
    private val exception: UnknownHostException,
) : FlowCollector<T> {

    /**
     * The mapper runs once per value before the downstream emit, so a throwing mapper means
     * nothing is emitted for that value.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            Resource.error(
                StatusCode.NoNetwork,
                mapper(value),
                null,
                exception.message
            )
        )
    }
}
