/*
 * Property reference to the login entry, resolved when createScreenTitle builds its holder.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val loginTextProperty = TextResource::login
