/*
 * Builds a SpikeViewModel for Dagger from a single Manager provider. Each get call fetches a
 * Manager and returns a new view model through newInstance.
 */
package ch.pelnebex.pelnebex.presentation.test;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpikeViewModel_Factory implements Factory<SpikeViewModel> {
  private final Provider<Manager> managerProvider;

  public SpikeViewModel_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SpikeViewModel get() {
    // Nothing is cached, so each call yields a distinct SpikeViewModel.
    return newInstance(managerProvider.get());
  }

  public static SpikeViewModel_Factory create(Provider<Manager> managerProvider) {
    return new SpikeViewModel_Factory(managerProvider);
  }

  public static SpikeViewModel newInstance(Manager manager) {
    return new SpikeViewModel(manager);
  }
}
