/*
 * Declares a keyword search history keyed by the keyword string itself. A single lookup returns a
 * nullable entry directly. Listing, saving and single deletes wrap their results in CallResult,
 * while bulk and full deletes return nothing.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.listing.KeywordHistory

interface KeywordHistoryRepo {

    /**
     * A success always carries the list, which may be empty.
     */
    suspend fun getKeywordHistoryList(): CallResult<List<KeywordHistory>>

    suspend fun getKeywordHistoryById(keyword: String): KeywordHistory?

    suspend fun saveKeywordHistory(keyword: String): CallResult<KeywordHistory>

    suspend fun deleteKeywordHistoryById(keyword: String): CallResult<Boolean>

    suspend fun deleteKeywordHistoryByIds(keywords: List<String>)

    suspend fun deleteAllKeywordHistory()

}
