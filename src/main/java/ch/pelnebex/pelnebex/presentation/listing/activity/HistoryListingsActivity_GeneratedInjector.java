/*
 * Entry point a component implements to inject fields into a HistoryListingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface HistoryListingsActivity_GeneratedInjector {
  void injectHistoryListingsActivity(HistoryListingsActivity unsafeCastToType);
}
