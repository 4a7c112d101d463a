/*
 * Presents a source flow as a cold flow of error resources: each collect subscribes to the source
 * anew and sends every value through an ErrorMappingCollector bound to the same response and error
 * text.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ErrorMappingFlow<T, Model> constructor(
    private val source: Flow<T>,
    private val response: Response<*>,
    private val mapper: (entity: T) -> Model?,
    private val errorMapper: (errorBody: String?) -> Model?,
    private val errorString: String?
) : Flow<Resource<Model>> {
    override suspend fun collect(collector: FlowCollector<Resource<Model>>) {
        // Nothing is emitted until the source emits, and collection runs in the caller's
        // coroutine.
        source.collect(ErrorMappingCollector(collector, response, mapper, errorMapper, errorString))
    }
}
