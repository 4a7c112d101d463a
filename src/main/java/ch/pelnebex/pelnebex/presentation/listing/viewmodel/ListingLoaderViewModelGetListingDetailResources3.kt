/*
 * Keeps a file-private property reference to TextResource's actionlessdescription member, usable
 * as a getter.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

private val actionlessdescriptionProperty = TextResource::actionlessdescription
