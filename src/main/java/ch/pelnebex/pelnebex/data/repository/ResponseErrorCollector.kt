/*
 * Turns each collected value into an error resource that holds the mapped data, a status code
 * taken from the response and the given error text, then emits it downstream.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ResponseErrorCollector<T, out S>(
    private val downstream: FlowCollector<Resource<S?>>,
    private val response: Response<*>,
    private val mapper: (T?) -> S?,
    private val errorString: String
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        downstream.emit(
            Resource.error(response.toStatusCode(), mapper(value), null, errorString)
        )
    }
}
