/*
 * Mutable holder of listing-detail tracking values, all null by default, so callers set only what
 * applies. The detail mapping turns the set fields into named layer variables.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking.layers

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

data class TrackingDetailVars(
    var listingId: Int? = null,
    var keywordSearchText: String? = null,
    var keywordSearchMethod: String? = null,
    var searchCount: Int? = null,
    var searchType: String? = null,

    var price: String? = null,
    var cityName: String? = null,
    var stateName: String? = null,

    var catLayers: List<LayerVariable>? = null
)
