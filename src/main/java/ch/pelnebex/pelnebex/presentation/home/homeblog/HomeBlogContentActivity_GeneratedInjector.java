/*
 * Entry point Dagger calls to inject dependencies into a HomeBlogContentActivity.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

public interface HomeBlogContentActivity_GeneratedInjector {
  void injectHomeBlogContentActivity(HomeBlogContentActivity homeBlogContentActivity);
}
