/*
 * Declares listing history entries keyed by listing id, readable once or as a Flow, with save,
 * update and delete operations.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.listing.History
import kotlinx.coroutines.flow.Flow

interface HistoryRepo {

    fun getHistoryListFlow(): Flow<List<History>>

    suspend fun getHistoryList(): List<History>

    suspend fun getHistoryById(listingId: Int): History?

    suspend fun saveHistory(listingId: Int, modifiedDate: Long)

    suspend fun updateHistory(listingId: Int, modifiedDate: Long)

    /**
     * Takes a nullable id, while deleteAllHistory reports its outcome as a Boolean.
     */
    suspend fun deleteHistoryById(listingId: Int?)

    suspend fun deleteAllHistory(): Boolean
}
