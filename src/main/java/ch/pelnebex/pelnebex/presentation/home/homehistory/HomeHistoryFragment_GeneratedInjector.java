/*
 * Declares the hook a component implements to inject HomeHistoryFragment.
 */
package ch.pelnebex.pelnebex.presentation.home.homehistory;

public interface HomeHistoryFragment_GeneratedInjector {
  void injectHomeHistoryFragment(HomeHistoryFragment homeHistoryFragment);
}
