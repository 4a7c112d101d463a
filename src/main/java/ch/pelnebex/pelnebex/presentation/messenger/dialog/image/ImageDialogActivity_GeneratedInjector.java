/*
 * Declares the single method through which an ImageDialogActivity is handed over to have its
 * fields injected.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.image;

public interface ImageDialogActivity_GeneratedInjector {
  void injectImageDialogActivity(ImageDialogActivity imageDialogActivity);
}
