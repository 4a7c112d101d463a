/*
 * Collects the last offers from the repository's local database into a LastOffersSender bound to
 * the given producer scope.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.channels.ProducerScope

internal class LastOffersProducer (
    private val scope: ProducerScope<Resource<out List<Listing>, Void?>>,
    private val repo: SearchRepoImpl
) {
    suspend fun run() {
        val lastOffers = repo.localDb.listingDao().getLastOffers()
        // Suspends until the database flow completes or the scope is cancelled.
        lastOffers.collect(
            LastOffersSender(scope)
        )
    }
}
