/*
 * Declares the one method through which a HomeTrendingSearchesFragment instance receives its
 * dependencies.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingsearches;

public interface HomeTrendingSearchesFragment_GeneratedInjector {
  void injectHomeTrendingSearchesFragment(HomeTrendingSearchesFragment homeTrendingSearchesFragment);
}
