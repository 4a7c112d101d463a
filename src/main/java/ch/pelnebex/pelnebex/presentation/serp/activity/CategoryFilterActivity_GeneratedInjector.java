/*
 * Declares the single entry point that receives a CategoryFilterActivity for dependency injection.
 */
package ch.pelnebex.pelnebex.presentation.serp.activity;

public interface CategoryFilterActivity_GeneratedInjector {
  void injectCategoryFilterActivity(CategoryFilterActivity categoryFilterActivity);
}
