/*
 * Turns each collected value into a success resource that holds the mapped data and a status code
 * taken from the response, then emits it downstream.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ResponseSuccessCollector<T, out S>(
    private val downstream: FlowCollector<Resource<S?>>,
    private val response: Response<*>,
    private val mapper: (T?) -> S?
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        downstream.emit(Resource.success(response.toStatusCode(), mapper(value), null))
    }
}
