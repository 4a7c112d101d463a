/*
 * Declares the entry point through which a ListingEditActivity has its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

public abstract interface ListingEditActivity_GeneratedInjector {
  void injectListingEditActivity(ListingEditActivity listingEditActivity);
}
