/*
 * Dagger factory for DeviceRepoImpl, whose only dependency is a ContextHelper. Each get() resolves
 * that provider and builds a new repo via newInstance.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepoImpl_Factory implements Factory<DeviceRepoImpl> {
  private final Provider<ContextHelper> contextHelperProvider;

  public DeviceRepoImpl_Factory(Provider<ContextHelper> contextHelperProvider) {
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public DeviceRepoImpl get() {
    // The helper is fetched per call, so its sharing is set by its own binding.
    return newInstance(contextHelperProvider.get());
  }

  public static DeviceRepoImpl_Factory create(Provider<ContextHelper> contextHelperProvider) {
    return new DeviceRepoImpl_Factory(contextHelperProvider);
  }

  public static DeviceRepoImpl newInstance(ContextHelper contextHelper) {
    return new DeviceRepoImpl(contextHelper);
  }
}
