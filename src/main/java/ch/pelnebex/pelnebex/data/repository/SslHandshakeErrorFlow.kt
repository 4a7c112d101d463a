/*
 * On each collection, collects the upstream again through a new SslHandshakeErrorCollector. Every
 * upstream value then reaches the downstream as an SSL handshake error Resource carrying the
 * mapped data.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SslHandshakeErrorFlow<T, S>(
    private val upstream: Flow<T>,
    private val mapper: (T) -> S,
    private val exception: SSLException,
) : Flow<Resource<S, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<S, Void?>>) {
        upstream.collect(SslHandshakeErrorCollector(collector, mapper, exception))
    }
}
