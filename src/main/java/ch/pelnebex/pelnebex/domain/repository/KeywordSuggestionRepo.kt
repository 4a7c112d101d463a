/*
 * Declares one suspending call that turns a string parameter map into keyword suggestions wrapped
 * in CallResult.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSearchSuggest

interface KeywordSuggestionRepo {

    suspend fun getSuggestions(searchParams: Map<String, String>): CallResult<KeywordSearchSuggest>

}
