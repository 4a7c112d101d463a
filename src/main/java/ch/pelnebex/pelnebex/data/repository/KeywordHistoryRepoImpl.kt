/*
 * Stores searched keywords and the time they were saved in a local database, converting between
 * domain objects and stored records through a shared mapper. Saving or deleting a single keyword
 * counts as success only when the DAO returns a positive count. Otherwise it returns an error
 * result with code 400. Bulk and full deletes return nothing, so callers get no success signal
 * from them.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.mapper.KeywordHistoryMapper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.listing.KeywordHistory
import ch.pelnebex.pelnebex.domain.repository.KeywordHistoryRepo

import java.util.Calendar

import javax.inject.Inject

class KeywordHistoryRepoImpl @Inject constructor(
    private val localDb: DataStoreDatabase
) : KeywordHistoryRepo {

    override suspend fun getKeywordHistoryById(keyword: String): KeywordHistory? {
        // The keyword itself is the lookup key, and the method returns null when no stored entry
        // matches it.
        return localDb.keywordHistoryDao().getKeywordHistory(keyword)?.let {
            KeywordHistoryMapper.instance.map(it)
        }
    }

    override suspend fun getKeywordHistoryList(): CallResult<List<KeywordHistory>> {
        val listDto = localDb.keywordHistoryDao().getKeywordHistoryList()
        val listEntity = KeywordHistoryMapper.instance.toKeywordHistoryList(listDto)
        return CallResult.Success(listEntity)
    }

    override suspend fun saveKeywordHistory(keyword: String): CallResult<KeywordHistory> {
        // The timestamp comes from the device clock at the moment of saving.
        val item = KeywordHistory(keyword, Calendar.getInstance().time)
        val itemDto = KeywordHistoryMapper.instance.toKeywordHistoryDto(item)
        val result = localDb.keywordHistoryDao().saveKeywordHistory(itemDto)
        // A count of 0 or less means no row was written.
        return if(result > 0) {
            CallResult.Success(item)
        } else {
            CallResult.Error("Couldn't add Keyword History", 400)
        }
    }

    override suspend fun deleteKeywordHistoryById(keyword: String): CallResult<Boolean> {
        // A count of 0 usually means no entry had this keyword.
        val result = localDb.keywordHistoryDao().deleteKeywordHistory(keyword)
        return if(result > 0) {
            CallResult.Success(true)
        } else {
            CallResult.Error("Couldn't remove Keyword History", 400)
        }
    }

    override suspend fun deleteKeywordHistoryByIds(keywords: List<String>) {
        localDb.keywordHistoryDao().deleteKeywordHistories(keywords)
    }

    override suspend fun deleteAllKeywordHistory() {
        localDb.keywordHistoryDao().also {
            it.deleteAllKeywordHistory()
        }
    }
}
