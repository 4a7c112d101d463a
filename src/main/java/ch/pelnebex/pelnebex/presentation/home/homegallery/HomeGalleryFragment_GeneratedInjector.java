/*
 * Declares the hook a component implements to inject HomeGalleryFragment.
 */
package ch.pelnebex.pelnebex.presentation.home.homegallery;

public interface HomeGalleryFragment_GeneratedInjector {
  void injectHomeGalleryFragment(HomeGalleryFragment homeGalleryFragment);
}
