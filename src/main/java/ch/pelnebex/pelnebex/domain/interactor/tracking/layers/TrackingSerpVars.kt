/*
 * Mutable holder of search-results tracking values, all null by default. The mapping writes
 * isHasCategory as a "Category" entry with the text "true" or "false".
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking.layers

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

data class TrackingSerpVars(
    var keywordSearchText: String? = null,
    var keywordSearchMethod: String? = null,
    var searchCount: Int? = null,
    var searchType: String? = null,

    var priceTo : String? = null,
    var priceFrom : String? = null,
    var isHasCategory : Boolean? = null,

    var catLayers: List<LayerVariable>? = null
)
