package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

/** Property reference for TextResource.aboutsafetyurl. */
private val aboutsafetyurlProperty = TextResource::aboutsafetyurl
