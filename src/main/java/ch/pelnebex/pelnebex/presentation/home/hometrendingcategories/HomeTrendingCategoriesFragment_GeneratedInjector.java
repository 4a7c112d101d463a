/*
 * Declares the one method through which a HomeTrendingCategoriesFragment instance receives its
 * dependencies.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingcategories;

public interface HomeTrendingCategoriesFragment_GeneratedInjector {
  void injectHomeTrendingCategoriesFragment(
      HomeTrendingCategoriesFragment homeTrendingCategoriesFragment);
}
