/*
 * Declares the Hilt injection method for InsertionDetailActivity.
 */
package ch.pelnebex.pelnebex.ui;

public interface InsertionDetailActivity_GeneratedInjector {
  void injectInsertionDetailActivity(InsertionDetailActivity insertionDetailActivity);
}
