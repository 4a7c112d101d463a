/*
 * Fills three fields of a ListingListFragment: trm, inputInfoHelper and inputDialogHelper. create
 * stores one provider per field. injectMembers fetches a value from each provider and passes it to
 * a matching static setter that assigns the field directly, so those fields cannot be private.
 * Each setter can also be called alone to set a single dependency on a fragment by hand.
 */
package ch.pelnebex.pelnebex.presentation.listing;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputDialogHelper;
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingListFragment_MembersInjector implements MembersInjector<ListingListFragment> {
  private final Provider<TextResourceManager> trmProvider;

  private final Provider<InputInfoHelper> inputInfoHelperProvider;

  private final Provider<InputDialogHelper> inputDialogHelperProvider;

  public ListingListFragment_MembersInjector(Provider<TextResourceManager> trmProvider,
      Provider<InputInfoHelper> inputInfoHelperProvider,
      Provider<InputDialogHelper> inputDialogHelperProvider) {
    this.trmProvider = trmProvider;
    this.inputInfoHelperProvider = inputInfoHelperProvider;
    this.inputDialogHelperProvider = inputDialogHelperProvider;
  }

  public static MembersInjector<ListingListFragment> create(Provider<TextResourceManager> trmProvider,
      Provider<InputInfoHelper> inputInfoHelperProvider,
      Provider<InputDialogHelper> inputDialogHelperProvider) {
    return new ListingListFragment_MembersInjector(trmProvider, inputInfoHelperProvider, inputDialogHelperProvider);
  }

  @Override
  public void injectMembers(ListingListFragment instance) {
    // Fields are set in the order trm, inputInfoHelper, inputDialogHelper, and each provider is
    // asked exactly once per injectMembers call.
    injectTrm(instance, trmProvider.get());
    injectInputInfoHelper(instance, inputInfoHelperProvider.get());
    injectInputDialogHelper(instance, inputDialogHelperProvider.get());
  }

  /**
   * Overwrites any value already in the field, so calling injectMembers twice replaces all three
   * dependencies.
   */
  public static void injectTrm(ListingListFragment instance, TextResourceManager trm) {
    instance.trm = trm;
  }

  public static void injectInputInfoHelper(ListingListFragment instance,
      InputInfoHelper inputInfoHelper) {
    instance.inputInfoHelper = inputInfoHelper;
  }

  public static void injectInputDialogHelper(ListingListFragment instance,
      InputDialogHelper inputDialogHelper) {
    instance.inputDialogHelper = inputDialogHelper;
  }
}
