/*
 * Sets the locationHelper field on an InputLocationFragment that already exists, instead of
 * passing the helper through a constructor. injectMembers resolves the LocationHelper provider
 * once per call and delegates to the static injectLocationHelper, which also accepts a helper that
 * is already in hand.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation;

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputLocationFragment_MembersInjector implements MembersInjector<InputLocationFragment> {
  private final Provider<LocationHelper> locationHelperProvider;

  public InputLocationFragment_MembersInjector(
      Provider<LocationHelper> locationHelperProvider) {
    this.locationHelperProvider = locationHelperProvider;
  }

  public static MembersInjector<InputLocationFragment> create(
      Provider<LocationHelper> locationHelperProvider) {
    return new InputLocationFragment_MembersInjector(locationHelperProvider);
  }

  @Override
  public void injectMembers(InputLocationFragment instance) {
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  public static void injectLocationHelper(InputLocationFragment instance,
      LocationHelper locationHelper) {
    // The field is written directly, so it must stay visible from this package; a private field
    // would not compile here.
    instance.locationHelper = locationHelper;
  }
}
