/*
 * Unbound getter reference to TextResource's imageInBlacklistContent text.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val ImageInBlacklistContentProperty = TextResource::imageInBlacklistContent
