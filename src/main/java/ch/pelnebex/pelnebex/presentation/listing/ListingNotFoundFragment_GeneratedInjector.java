/*
 * Declares the method through which Dagger injects dependencies into ListingNotFoundFragment.
 */
package ch.pelnebex.pelnebex.presentation.listing;

public interface ListingNotFoundFragment_GeneratedInjector {
  void injectListingNotFoundFragment(ListingNotFoundFragment listingNotFoundFragment);
}
