/*
 * Entry point a component implements to inject fields into a ListingDetailActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface ListingDetailActivity_GeneratedInjector {
  void injectListingDetailActivity(ListingDetailActivity unsafeCastToType);
}
