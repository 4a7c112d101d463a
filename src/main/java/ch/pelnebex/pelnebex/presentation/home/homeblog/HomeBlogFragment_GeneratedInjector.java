/*
 * Entry point Dagger calls to inject dependencies into a HomeBlogFragment.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

public interface HomeBlogFragment_GeneratedInjector {
  void injectHomeBlogFragment(HomeBlogFragment homeBlogFragment);
}
