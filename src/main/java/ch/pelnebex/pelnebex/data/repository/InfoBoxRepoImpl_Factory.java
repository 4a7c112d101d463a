/*
 * Supplies InfoBoxRepoImpl objects backed by a SharedPrefHelper. Each get() resolves the provider
 * and forwards the helper through newInstance, building a new repository every time.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoBoxRepoImpl_Factory implements Factory<InfoBoxRepoImpl> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public InfoBoxRepoImpl_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public InfoBoxRepoImpl get() {
    return newInstance(sharedPrefHelperProvider.get());
  }

  /**
   * Wraps the provider in a new factory; the helper is not fetched until get() runs.
   */
  public static InfoBoxRepoImpl_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new InfoBoxRepoImpl_Factory(sharedPrefHelperProvider);
  }

  public static InfoBoxRepoImpl newInstance(SharedPrefHelper sharedPrefHelper) {
    return new InfoBoxRepoImpl(sharedPrefHelper);
  }
}
