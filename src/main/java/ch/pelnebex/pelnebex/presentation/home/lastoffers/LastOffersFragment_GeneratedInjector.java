/*
 * Declares the method through which Dagger injects dependencies into LastOffersFragment.
 */
package ch.pelnebex.pelnebex.presentation.home.lastoffers;

public interface LastOffersFragment_GeneratedInjector {
  void injectLastOffersFragment(LastOffersFragment lastOffersFragment);
}
