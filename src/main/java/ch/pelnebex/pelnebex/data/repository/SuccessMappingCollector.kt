/*
 * Converts each upstream value into a success resource carrying the response status code and the
 * mapped value, with a null message, and emits it downstream.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SuccessMappingCollector<T, Model> constructor(
    private val collector: FlowCollector<Resource<Model>>,
    private val response: Response<*>,
    private val mapper: (entity: T) -> Model
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.success(response.toStatusCode(), mapper(value), null))
    }
}
