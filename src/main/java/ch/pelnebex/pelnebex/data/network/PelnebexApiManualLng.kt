/*
 * Fetches a search category by name, with the caller supplying the language as the first path
 * segment.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.data.dto.search.SearchCategoryDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PelnebexApiManualLng {
    @GET("{lng}/categories/{categoryName}")
    suspend fun getSearchCategoryByName(
        @Path("lng") language: String,
        @Path("categoryName") categoryName: String
    ): Response<SearchCategoryDto>
}
