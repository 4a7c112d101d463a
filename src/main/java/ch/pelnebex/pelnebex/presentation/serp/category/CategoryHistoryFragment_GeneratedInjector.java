/*
 * Declares the single entry point that receives a CategoryHistoryFragment for dependency
 * injection.
 */
package ch.pelnebex.pelnebex.presentation.serp.category;

public interface CategoryHistoryFragment_GeneratedInjector {
  void injectCategoryHistoryFragment(CategoryHistoryFragment categoryHistoryFragment);
}
