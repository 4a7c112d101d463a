/*
 * Converts the search-results and listing-detail holders into flat lists of named layer variables.
 * Each function adds entries in a fixed order and skips null fields. It appends the category
 * layers unchanged and adds the search term and method only when the term is non-empty. Both end
 * with an internalSearchType entry.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking.layers

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

/**
 * Map TrackingVars to a list of custom layer variables.
 *
 *
 * TrackingVars             ||  Custom Layer Variable
 * ---------------------------------------------------
 * keywordSearchText        ||  internalSearchTerm
 * keywordSearchMethod      ||  textSearchMethod
 * searchCount              ||  internalSearchResults
 *                          ||  internalSearchType
 *
 *
 */

fun TrackingSerpVars.toLayerVars(): List<LayerVariable>{
    val vars = mutableListOf<LayerVariable>()
    searchCount?.let {
        vars.add(LayerVariable("internalSearchResults", it.toString()))
    }

    priceFrom?.let {
        vars.add(LayerVariable("priceFrom", it))
    }

    priceTo?.let {
        vars.add(LayerVariable("priceTo", it))
    }

    // Category layers are appended as given, with no check against names already added here.
    catLayers?.let { vars.addAll(it) }

    isHasCategory?.let {
        val state = if(it) "true" else "false"
        vars.add(LayerVariable("Category", state))
    }
    // A method without a non-empty term is dropped: text "" with a method set adds neither entry.
    if(!keywordSearchText.isNullOrEmpty()) {
        keywordSearchText?.let {
            vars.add(LayerVariable("internalSearchTerm", it))
        }
        keywordSearchMethod?.let {
            vars.add(LayerVariable("textSearchMethod", it))
        }
    }

    // Falls back to "Standard" when searchType is null, so the returned list is never empty.
    vars.add(LayerVariable("internalSearchType", searchType ?: "Standard"))

    return vars
}

fun TrackingDetailVars.toLayerVars(): List<LayerVariable>{
    val vars = mutableListOf<LayerVariable>()

    // Numbers are stored as decimal strings, e.g. listingId 42 becomes "42".
    listingId?.let {
        vars.add(LayerVariable("listingId", it.toString()))
    }

    searchCount?.let {
        vars.add(LayerVariable("internalSearchResults", it.toString()))
    }

    price?.let {
        vars.add(LayerVariable("price", it))
    }

    cityName?.let {
        vars.add(LayerVariable("cityName", it))
    }

    stateName?.let {
        vars.add(LayerVariable("stateName", it))
    }

    catLayers?.let { vars.addAll(it) }

    if(!keywordSearchText.isNullOrEmpty()) {
        keywordSearchText?.let {
            vars.add(LayerVariable("internalSearchTerm", it))
        }
        keywordSearchMethod?.let {
            vars.add(LayerVariable("textSearchMethod", it))
        }
    }

    vars.add(LayerVariable("internalSearchType", searchType ?: "Standard"))

    return vars
}
