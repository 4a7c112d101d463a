/*
 * Declares the single hook that injects a BaseListFragment's dependencies.
 */
package ch.pelnebex.pelnebex.ui.component;

public interface BaseListFragment_GeneratedInjector {
  void injectBaseListFragment(BaseListFragment baseListFragment);
}
