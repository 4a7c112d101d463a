/*
 * Keeps a short list of recent search keywords and builds suggestion queries for the keyword being
 * typed. Saving a new keyword first deletes the earliest-added entries when the list is full, then
 * stores it through the history repository. Suggestion requests merge the caller's parameters with
 * the keyword and a flag taken from a stored switch.
 */
package ch.pelnebex.pelnebex.domain.interactor.serp

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.listing.KeywordHistory
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSearchSuggest
import ch.pelnebex.pelnebex.domain.repository.KeywordHistoryRepo
import ch.pelnebex.pelnebex.domain.repository.KeywordSuggestionRepo
import ch.pelnebex.pelnebex.domain.repository.SharedPrefsRepo
import javax.inject.Inject

class KeywordUseCase @Inject constructor(
    private val historyRepo: KeywordHistoryRepo,
    private val suggestionRepo: KeywordSuggestionRepo,
    private val sharedPrefsRepo: SharedPrefsRepo
) {
    companion object {
        private const val MAX_KEYWORD_HISTORY = 5
    }

    suspend fun getKeywordHistoryById(keyword: String): KeywordHistory? {
        return historyRepo.getKeywordHistoryById(keyword)
    }

    suspend fun getKeywordHistoryList(): CallResult<List<KeywordHistory>> {
        return historyRepo.getKeywordHistoryList()
    }

    suspend fun saveKeywordHistory(keyword: String): CallResult<KeywordHistory> {
        val historyResult = getKeywordHistoryList()
        // If loading the history fails, no trimming happens and the keyword is still saved.
        val keywordHistories = if (historyResult is CallResult.Success) historyResult.data else null
        if (keywordHistories != null) {
            // Trimming only runs for a keyword not yet stored. With five entries, 5 > 4, so 5 - 4
            // = 1 entry with the smallest lastAddedDate is deleted to make room.
            if (keywordHistories.find { it.keyword == keyword } == null) {
                // The search keyword does not exist, we can save the keyword history
                if (keywordHistories.size > MAX_KEYWORD_HISTORY - 1) {
                    // Delete old keywords in order to limit the keyword history list to <MAX_KEYWORD_HISTORY> element(s)
                    val keywordIds = keywordHistories
                        .sortedBy { it.lastAddedDate.time }
                        .take(keywordHistories.size - (MAX_KEYWORD_HISTORY - 1))
                        .map { it.keyword }
                    historyRepo.deleteKeywordHistoryByIds(keywordIds)
                }
            }
        }
        return historyRepo.saveKeywordHistory(keyword)
    }

    suspend fun deleteKeywordHistoryById(keyword: String): CallResult<Boolean> {
        return historyRepo.deleteKeywordHistoryById(keyword)
    }

    suspend fun deleteAllKeywordHistory() {
        historyRepo.deleteAllKeywordHistory()
    }

    suspend fun searchSuggest(
        keyword: String, searchParams: Map<String, String>?
    ): CallResult<KeywordSearchSuggest> {
        // The copy leaves the caller's map unchanged, and the puts below replace any fts or sdesc
        // keys it held.
        val queryMap = (searchParams ?: emptyMap()).toMutableMap()
        queryMap.put("fts", keyword)
        // sdesc is the inverse of the title-only switch, so with the switch on it sends "false".
        queryMap.put("sdesc", (!searchInTitleSwitchState).toString())
        return suggestionRepo.getSuggestions(queryMap)
    }

    /**
     * The value is read from preferences on every access, so each request uses the current switch
     * state.
     */
    private val searchInTitleSwitchState: Boolean
        get() = sharedPrefsRepo.getSearchInTitleOnlySwitchState()
}
