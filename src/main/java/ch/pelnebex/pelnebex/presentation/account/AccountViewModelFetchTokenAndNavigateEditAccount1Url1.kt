/*
 * Supplies the account settings template that fetchTokenAndNavigateEditAccount formats with the
 * token.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val AccountViewModel.editAccountUrl: String get() = manager.trm.getText(TextResource::accountUserSettingsLink)
