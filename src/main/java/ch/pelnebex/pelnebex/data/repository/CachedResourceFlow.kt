package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedResourceFlow(
    private val sourceFlow: Flow<List<ListingItemDto>?>
) : Flow<Resource> {
    /**
     * Same wrapping as the error flows, except that each source list is reported as a success.
     */
    override suspend fun collect(collector: FlowCollector<Resource>) {
        return sourceFlow.collect(
            CachedResourceCollector(collector)
        )
    }

}
