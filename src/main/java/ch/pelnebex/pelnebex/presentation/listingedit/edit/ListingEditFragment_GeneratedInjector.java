/*
 * Declares the entry point through which a ListingEditFragment has its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

public abstract interface ListingEditFragment_GeneratedInjector {
  void injectListingEditFragment(ListingEditFragment listingEditFragment);
}
