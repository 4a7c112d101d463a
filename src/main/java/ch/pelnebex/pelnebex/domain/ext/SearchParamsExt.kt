/*
 * Flattens SearchParams into one key/value map built from its param filter and all attribute
 * filter elements, then compares or serializes that map. Two nulls count as equal, and a single
 * null never matches.
 */
package ch.pelnebex.pelnebex.domain.ext

import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams

fun SearchParams?.isEqual(other: SearchParams?): Boolean {
    if (this == null && other == null) {
        return true
    }
    if (this == null || other == null) {
        return false
    }

    val params = this.toMap()
    val otherParams = other.toMap()
    return params == otherParams
}

fun SearchParams.toMap(): Map<String, String> {
    val paramMap = paramFilter.toQueryMap()
    val attrMap = attrFilters
        .flatMap { it.filterElements() }
        .toQueryMap()
    // Attribute entries go in last, so on a shared key they replace the param filter's value.
    return HashMap<String, String>().apply {
        putAll(paramMap)
        putAll(attrMap)
    }
}

fun SearchParams.toParamsString(): String = toMap().toParamString()
