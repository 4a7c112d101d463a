/*
 * Entry point a component implements to inject fields into a GalleryActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.gallery;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity unsafeCastToType);
}
