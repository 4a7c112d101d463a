/*
 * Converts a ParamFilter to and from short query keys, either as a map or as a key=value string
 * joined by ampersands. Fields whose runIfNotEmpty block does not run are left out, and
 * searchInTitleOnly is stored inverted under sdesc.
 */
package ch.pelnebex.pelnebex.domain.ext

import ch.pelnebex.pelnebex.domain.model.serp.search.ParamFilter

fun ParamFilter.toParamString(): String {
    val map = toQueryMap()
    // Pair order follows HashMap iteration, so it is not fixed.
    return map.map { "${it.key}=${it.value}" }.joinToString("&")
}

fun ParamFilter.toQueryMap(): Map<String, String> {
    val result = HashMap<String, String>()
    listingId?.runIfNotEmpty { result["aid"] = it }
    categoryId?.runIfNotEmpty { result["cid"] = it }
    memberId?.runIfNotEmpty { result["mid"] = it }
    fullTextSearch?.runIfNotEmpty { result["fts"] = it }
    country?.runIfNotEmpty { result["cty"] = it }
    sortField?.runIfNotEmpty { result["sf"] = it }
    sortOrder?.runIfNotEmpty { result["so"] = it }
    // Inverted: true is written as sdesc=false.
    searchInTitleOnly?.let { result["sdesc"] = (!it).toString() }
    return result

}

fun Map<String, String>.toParamFilter(): ParamFilter {
    return ParamFilter(
        listingId = this["aid"],
        categoryId = this["cid"],
        memberId = this["mid"],
        fullTextSearch = this["fts"],
        country = this["cty"],
        sortField = this["sf"],
        sortOrder = this["so"],
        searchInTitleOnly = this["sdesc"]?.let { !it.toBoolean() }
    )
}
