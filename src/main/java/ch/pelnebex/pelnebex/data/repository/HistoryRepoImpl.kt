/*
 * Wraps the listing-history DAO of a DataStoreDatabase and converts its stored DTOs to domain
 * History objects, and back, through HistoryMapper. Reads come in two kinds: a one-off snapshot
 * taken from the first emission of the DAO list flow, or that flow mapped continuously. Writes
 * build a History from the listing id and modified date and map it to a DTO before handing it to
 * the DAO.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.mapper.HistoryMapper
import ch.pelnebex.pelnebex.domain.model.listing.History
import ch.pelnebex.pelnebex.domain.repository.HistoryRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class HistoryRepoImpl @Inject constructor(private val localDb: DataStoreDatabase): HistoryRepo {
    companion object{
        private val TAG: String? = HistoryRepoImpl::class.java.simpleName
    }

    override suspend fun getHistoryById(listingId: Int): History? {
        // When the DAO returns null for this listingId the result stays null; otherwise the stored
        // row is mapped.
        return localDb.listingHistoryDao().getHistoryById(listingId)?.let {
            HistoryMapper.instance.map(it)
        }
    }

    override suspend fun getHistoryList(): List<History> {
        // first() suspends until the DAO flow emits once and then stops collecting, so callers get
        // a single snapshot, not later changes.
        return HistoryMapper.instance.toHistoryList(localDb.listingHistoryDao().getHistoryList().first())
    }

    override suspend fun saveHistory(listingId: Int, modifiedDate: Long) {
        localDb.listingHistoryDao().saveHistory(HistoryMapper.instance.toHistoryDto(History(listingId, modifiedDate)))
    }

    override suspend fun updateHistory(listingId: Int, modifiedDate: Long) {
        localDb.listingHistoryDao().updateHistory(HistoryMapper.instance.toHistoryDto(History(listingId, modifiedDate)))
    }

    override suspend fun deleteHistoryById(listingId: Int?) {
        localDb.listingHistoryDao().deleteHistoryById(listingId)
    }

    override suspend fun deleteAllHistory(): Boolean {
        // The DAO result is compared with zero, so an empty table yields false.
        return localDb.listingHistoryDao().deleteAllHistory() > 0
    }

    override fun getHistoryListFlow(): Flow<List<History>> {
        // Each new DAO emission is mapped again, so collectors receive a fresh domain list after
        // every change.
        return localDb.listingHistoryDao().getHistoryList().map { HistoryMapper.instance.toHistoryList(it) }
    }
}
