/*
 * Declares the method through which Dagger injects dependencies into ListingListFragment.
 */
package ch.pelnebex.pelnebex.presentation.listing;

public interface ListingListFragment_GeneratedInjector {
  void injectListingListFragment(ListingListFragment listingListFragment);
}
