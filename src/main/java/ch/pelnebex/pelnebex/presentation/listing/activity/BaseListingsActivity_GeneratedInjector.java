/*
 * Entry point a component implements to inject fields into a BaseListingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface BaseListingsActivity_GeneratedInjector {
  void injectBaseListingsActivity(BaseListingsActivity unsafeCastToType);
}
