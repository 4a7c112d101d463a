/*
 * Declares the single method through which an ImageDialogFragment is handed over to have its
 * fields injected.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.image;

public interface ImageDialogFragment_GeneratedInjector {
  void injectImageDialogFragment(ImageDialogFragment imageDialogFragment);
}
