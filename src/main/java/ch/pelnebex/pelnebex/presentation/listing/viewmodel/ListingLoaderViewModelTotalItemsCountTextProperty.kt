package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

/**
 * Property reference for TextResource.hits.
 */
private val hitsProperty = TextResource::hits
