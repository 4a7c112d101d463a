/*
 * Declares the single method through which a ZipLocationDialogFragment receives its injected
 * dependencies.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

public interface ZipLocationDialogFragment_GeneratedInjector {
  void injectZipLocationDialogFragment(
      ZipLocationDialogFragment zipLocationDialogFragment);
}
