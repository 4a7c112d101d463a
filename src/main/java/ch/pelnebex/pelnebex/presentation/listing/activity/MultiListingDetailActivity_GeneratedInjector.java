/*
 * Entry point a component implements to inject fields into a MultiListingDetailActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface MultiListingDetailActivity_GeneratedInjector {
  void injectMultiListingDetailActivity(MultiListingDetailActivity unsafeCastToType);
}
