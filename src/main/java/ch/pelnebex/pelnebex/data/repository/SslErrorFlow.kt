/*
 * Replays an upstream flow as SSL handshake failures: each upstream value, null included, is
 * mapped and wrapped in an error resource with StatusCode.UnofficialSslHandshake and the
 * SSLException's message.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value to an SSL handshake error resource.
class SslErrorFlow<T, R>(
    private val upstream: Flow<T?>,
    private val mapper: (T?) -> R,
    private val exception: SSLException
) : Flow<Resource<R, Void?>> {

    override suspend fun collect(collector: FlowCollector<Resource<R, Void?>>) {
        // A new anonymous collector is made on each collect call, so the wrapping happens only
        // while a downstream collector is active.
        upstream.collect(object : FlowCollector<T?> {
            override suspend fun emit(value: T?) {
                // The third argument is always null, and exception.message is passed on even when
                // it is null.
                collector.emit(
                    Resource.error(
                        StatusCode.UnofficialSslHandshake,
                        mapper(value),
                        null,
                        exception.message
                    )
                )
            }
        })
    }
}
