/*
 * Declares the entry point through which an EroticWarningDialogFragment has its dependencies
 * injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

public abstract interface EroticWarningDialogFragment_GeneratedInjector {
  void injectEroticWarningDialogFragment(EroticWarningDialogFragment eroticWarningDialogFragment);
}
