/*
 * Turns an upstream listing flow into Unknown error Resources through UnknownErrorCollector, one
 * emission per upstream batch.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnknownErrorFlow(
	private val upstream: Flow<List<ListingItemDto>?>,
	private val ex: Throwable,
	private val pageInfo: Ref.ObjectRef<*>,
) : Flow<Resource<Serp, Void?>> {
	/**
	 * Collection is cold: each call collects upstream again with a new collector.
	 */
	override suspend fun collect(collector: FlowCollector<Resource<Serp, Void?>>) =
		upstream.collect(UnknownErrorCollector(collector, ex, pageInfo))
}
