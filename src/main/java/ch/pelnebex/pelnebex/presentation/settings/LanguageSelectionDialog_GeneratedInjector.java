/*
 * Declares the hook through which a Hilt component injects dependencies into a
 * LanguageSelectionDialog.
 */
package ch.pelnebex.pelnebex.presentation.settings;

public interface LanguageSelectionDialog_GeneratedInjector {
  void injectLanguageSelectionDialog(LanguageSelectionDialog languageSelectionDialog);
}
