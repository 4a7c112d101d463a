/*
 * Entry point the component uses to fill the injected fields of the full gallery activity.
 */
package ch.pelnebex.pelnebex.ui;

public interface FullGalleryActivity_GeneratedInjector {
  void injectFullGalleryActivity(FullGalleryActivity fullGalleryActivity);
}
