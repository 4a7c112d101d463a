/*
 * Fetches keyword search suggestions from the remote API, passing the caller's query parameters
 * through unchanged. The api helper runs the call and uses the mapper to turn the response into a
 * domain result.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.mapper.KeywordSearchSuggestMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSearchSuggest
import ch.pelnebex.pelnebex.domain.repository.KeywordSuggestionRepo

import javax.inject.Inject

class KeywordSuggestionRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper
) : KeywordSuggestionRepo {

    override suspend fun getSuggestions(searchParams: Map<String, String>): CallResult<KeywordSearchSuggest> {

        // The mapper is handed to safeCall, which produces the returned CallResult.
        return apiHelper.safeCall(
            call = { pelnebexApi.getKeywordSearchSuggestions(searchParams) },
            KeywordSearchSuggestMapper.instance
        )
    }
}
