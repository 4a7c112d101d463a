/*
 * Supplies GDPRRepoImpl objects backed by a SharedPrefHelper. get() resolves the helper provider
 * on each call and forwards it through newInstance, so every call builds a fresh repository.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDPRRepoImpl_Factory implements Factory<GDPRRepoImpl> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public GDPRRepoImpl_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public GDPRRepoImpl get() {
    return newInstance(sharedPrefHelperProvider.get());
  }

  /**
   * Static entry point that wraps the provider; nothing is resolved until get() is called.
   */
  public static GDPRRepoImpl_Factory create(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new GDPRRepoImpl_Factory(sharedPrefHelperProvider);
  }

  public static GDPRRepoImpl newInstance(SharedPrefHelper sharedPrefHelper) {
    return new GDPRRepoImpl(sharedPrefHelper);
  }
}
