/*
 * Declares the single entry point that receives a CategoryFilterFragment for dependency injection.
 */
package ch.pelnebex.pelnebex.presentation.serp.category;

public interface CategoryFilterFragment_GeneratedInjector {
  void injectCategoryFilterFragment(CategoryFilterFragment categoryFilterFragment);
}
