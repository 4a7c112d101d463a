/*
 * Returns the server-not-available message text, fetched from manager.trm on each read.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.trServerNotAvailable: String get() = manager.trm.getText(TextResource::messageServerNotAvailable)
