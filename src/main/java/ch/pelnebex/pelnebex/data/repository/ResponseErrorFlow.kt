package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps every upstream value to an error resource built from the failed response.
class ResponseErrorFlow<T, R>(
    private val upstream: Flow<T?>,
    private val response: Response<*>,
    private val mapper: (T?) -> R,
    private val errorString: String
) : Flow<Resource<R>> {

    /**
     * Cold flow: each collect re-collects upstream once, so an upstream that emits nothing
     * produces no error resource at all.
     */
    override suspend fun collect(collector: FlowCollector<Resource<R>>) {
        upstream.collect(ResponseErrorCollector(collector, response, mapper, errorString))
    }
}
