/*
 * Presents a source flow as a cold flow of success resources: each collect subscribes to the
 * source anew and wraps every value through a SuccessMappingCollector that reuses one response.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SuccessMappingFlow<T, Model> constructor(
    private val source: Flow<T>,
    private val response: Response<*>,
    private val mapper: (entity: T) -> Model
) : Flow<Resource<Model>> {
    override suspend fun collect(collector: FlowCollector<Resource<Model>>) {
        source.collect(SuccessMappingCollector(collector, response, mapper))
    }
}
