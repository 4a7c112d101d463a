/*
 * Declares the hook a component implements to inject HomeTopCategoriesFragment.
 */
package ch.pelnebex.pelnebex.presentation.home.hometopcategories;

public interface HomeTopCategoriesFragment_GeneratedInjector {
  void injectHomeTopCategoriesFragment(HomeTopCategoriesFragment homeTopCategoriesFragment);
}
