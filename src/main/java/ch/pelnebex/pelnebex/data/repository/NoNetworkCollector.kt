/*
 * Maps each listing batch from upstream into a NoNetwork error Resource. The Serp it carries holds
 * the mapped listings and the current paging info, and the exception message is passed along, so a
 * failed lookup can still hand back items.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class NoNetworkCollector(
	private val collector: FlowCollector<Resource<Serp, Void?>>,
	private val ex: UnknownHostException,
	private val pageInfo: Ref.ObjectRef<*>,
) : FlowCollector<List<ListingItemDto>?> {
	/**
	 * A null batch yields a Serp with null items. pageInfo.element is read on every emit, and a
	 * non-PagingInfo value there throws ClassCastException.
	 */
	override suspend fun emit(value: List<ListingItemDto>?) =
		collector.emit(
			Resource.error(
				StatusCode.NoNetwork,
				Serp(
					value?.map(ListingItemMapper.instance::map),
					pageInfo.element as Serp.PagingInfo?
				),
				null,
				ex.message
			)
		)
}
