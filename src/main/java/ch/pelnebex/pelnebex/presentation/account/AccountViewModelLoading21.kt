/*
 * Property reference to the loading entry; the loading getter resolves it.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val loadingTextProperty = TextResource::loading
