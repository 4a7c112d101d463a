/*
 * Turns an upstream listing flow into a flow of Timeout error Resources. Collection is delegated
 * to TimeoutCollector, one output per input.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeoutFlow(
	private val upstream: Flow<List<ListingItemDto>?>,
	private val ex: SocketTimeoutException,
	private val pageInfo: Ref.ObjectRef<*>,
) : Flow<Resource<Serp, Void?>> {
	/**
	 * Upstream only runs when this flow is collected; errors thrown upstream propagate to the
	 * caller unchanged.
	 */
	override suspend fun collect(collector: FlowCollector<Resource<Serp, Void?>>) =
		upstream.collect(TimeoutCollector(collector, ex, pageInfo))
}
