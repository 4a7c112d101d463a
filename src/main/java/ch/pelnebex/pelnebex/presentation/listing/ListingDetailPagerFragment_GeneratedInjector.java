/*
 * Declares the method through which Dagger injects dependencies into ListingDetailPagerFragment.
 */
package ch.pelnebex.pelnebex.presentation.listing;

public interface ListingDetailPagerFragment_GeneratedInjector {
  void injectListingDetailPagerFragment(ListingDetailPagerFragment listingDetailPagerFragment);
}
