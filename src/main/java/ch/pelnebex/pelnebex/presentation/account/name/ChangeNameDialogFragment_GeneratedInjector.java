/*
 * Hook that a Hilt component implements to fill ChangeNameDialogFragment's injected fields.
 */
package ch.pelnebex.pelnebex.presentation.account.name;

public interface ChangeNameDialogFragment_GeneratedInjector {
  void injectChangeNameDialogFragment(ChangeNameDialogFragment changeNameDialogFragment);
}
