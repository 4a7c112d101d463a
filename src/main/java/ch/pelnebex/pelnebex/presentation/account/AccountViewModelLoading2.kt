/*
 * Resolves the loading text through the shared loadingTextProperty reference per access.
 */
package ch.pelnebex.pelnebex.presentation.account

internal val AccountViewModel.loading: String get() = manager.trm.getText(loadingTextProperty)
