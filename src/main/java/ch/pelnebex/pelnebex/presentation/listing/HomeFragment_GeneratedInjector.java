/*
 * Declares the method through which Dagger injects dependencies into HomeFragment.
 */
package ch.pelnebex.pelnebex.presentation.listing;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
