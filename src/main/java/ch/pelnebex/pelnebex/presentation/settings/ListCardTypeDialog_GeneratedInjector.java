/*
 * Declares the hook through which a Hilt component injects dependencies into a ListCardTypeDialog.
 */
package ch.pelnebex.pelnebex.presentation.settings;

public interface ListCardTypeDialog_GeneratedInjector {
  void injectListCardTypeDialog(ListCardTypeDialog listCardTypeDialog);
}
