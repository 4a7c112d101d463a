/*
 * Entry point a component implements to inject fields into a SellerListingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface SellerListingsActivity_GeneratedInjector {
  void injectSellerListingsActivity(SellerListingsActivity unsafeCastToType);
}
