package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Maps every value of the upstream flow to a success resource carrying the
 * status code of [response].
 */
class ResponseSuccessFlow<T, out S>(
    private val upstream: Flow<T?>,
    private val response: Response<*>,
    private val mapper: (T?) -> S?
) : Flow<Resource<S?>> {
    /**
     * Each collect call collects upstream again, and every value is tagged with the same
     * response's status code.
     */
    override suspend fun collect(collector: FlowCollector<Resource<S?>>) {
        upstream.collect(
            ResponseSuccessCollector(collector, response, mapper)
        )
    }
}
