/*
 * TextResource property reference for the external contact action text.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val ActionContactExternalProperty = TextResource::actioncontactexternal
