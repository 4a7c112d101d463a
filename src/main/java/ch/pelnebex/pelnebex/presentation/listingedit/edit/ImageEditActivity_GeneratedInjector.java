/*
 * Declares the entry point through which an ImageEditActivity has its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

public abstract interface ImageEditActivity_GeneratedInjector {
  void injectImageEditActivity(ImageEditActivity imageEditActivity);
}
