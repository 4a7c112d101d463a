/*
 * Fills the locationHelper field of a ZipLocationDialogFragment: injectMembers reads a
 * LocationHelper from the held provider and hands it to the static injectLocationHelper, which
 * writes the field directly.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZipLocationDialogFragment_MembersInjector implements MembersInjector<ZipLocationDialogFragment> {
  private final Provider<LocationHelper> locationHelperProvider;

  public ZipLocationDialogFragment_MembersInjector(Provider<LocationHelper> locationHelperProvider) {
    this.locationHelperProvider = locationHelperProvider;
  }

  public static MembersInjector<ZipLocationDialogFragment> create(
      Provider<LocationHelper> locationHelperProvider) {
    return new ZipLocationDialogFragment_MembersInjector(locationHelperProvider);
  }

  @Override
  public void injectMembers(ZipLocationDialogFragment instance) {
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  public static void injectLocationHelper(ZipLocationDialogFragment instance,
      LocationHelper locationHelper) {
    // A plain field assignment, so the field must be visible from this package, and each call
    // overwrites any earlier value; a null argument is stored as is.
    instance.locationHelper = locationHelper;
  }
}
