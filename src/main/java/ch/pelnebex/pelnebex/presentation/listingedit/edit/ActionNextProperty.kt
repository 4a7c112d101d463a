/*
 * Exposes a reference to the actionnext property of TextResource, for passing to text lookups.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val ActionNextProperty = TextResource::actionnext
