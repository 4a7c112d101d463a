/*
 * Turns each upstream value into an error resource for the wrapped downstream collector, pairing
 * the mapped value with the response status code and the raw error text.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/** Wraps each cached value in an error resource carrying the mapped error body. */
class ErrorMappingCollector<T, Model> constructor(
    private val collector: FlowCollector<Resource<Model>>,
    private val response: Response<*>,
    private val mapper: (entity: T) -> Model?,
    private val errorMapper: (errorBody: String?) -> Model?,
    private val errorString: String?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Both mappers run again on every emit, even though errorString never changes; a null
        // mapping result is passed on as null.
        collector.emit(
            Resource.error(
                response.toStatusCode(),
                mapper(value),
                errorMapper(errorString),
                errorString
            )
        )
    }
}
