/*
 * Declares the Hilt injection method for InsertionMyListActivity.
 */
package ch.pelnebex.pelnebex.ui;

public interface InsertionMyListActivity_GeneratedInjector {
  void injectInsertionMyListActivity(InsertionMyListActivity insertionMyListActivity);
}
