/*
 * Turns each value of a flow into an error Resource with the unofficial SSL handshake status. The
 * mapped value is kept as data and the exception message as text.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.FlowCollector

class SslHandshakeErrorCollector<T, S>(
    private val downstream: FlowCollector<Resource<S, Void?>>,
    private val mapper: (T) -> S,
    private val exception: SSLException,
) : FlowCollector<T> {
    /**
     * Calls the mapper once per value. If the mapper throws, nothing is emitted for that value. A
     * null exception message passes through as a null message.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            Resource.error(
                code = StatusCode.UnofficialSslHandshake,
                data = mapper(value),
                errorData = null,
                message = exception.message,
            ),
        )
    }
}
