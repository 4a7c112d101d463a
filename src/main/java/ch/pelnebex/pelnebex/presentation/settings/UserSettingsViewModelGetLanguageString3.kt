/*
 * Keeps the TextResource member reference chooselngit as an internal top-level value.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val UserSettingsViewModelGetLanguageString3 = TextResource::chooselngit
