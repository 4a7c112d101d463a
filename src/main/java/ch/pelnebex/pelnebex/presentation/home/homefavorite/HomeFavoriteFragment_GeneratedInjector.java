/*
 * Declares the hook a component implements to inject HomeFavoriteFragment.
 */
package ch.pelnebex.pelnebex.presentation.home.homefavorite;

public interface HomeFavoriteFragment_GeneratedInjector {
  void injectHomeFavoriteFragment(HomeFavoriteFragment homeFavoriteFragment);
}
