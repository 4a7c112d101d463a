/*
 * Bundles optional search parameters; every field defaults to null, so ParamFilter() with no
 * arguments sets none of them.
 */
package ch.pelnebex.pelnebex.domain.model.serp.search

data class ParamFilter(
    val listingId: String? = null,
    val categoryId: String? = null,
    val memberId: String? = null,
    val fullTextSearch: String? = null,
    val country: String? = null,
    val sortField : String? = null,
    val sortOrder : String? = null,
    val searchInTitleOnly : Boolean? = null,
)
