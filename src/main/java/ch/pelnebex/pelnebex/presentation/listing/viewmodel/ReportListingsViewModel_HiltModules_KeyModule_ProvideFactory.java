/*
 * Exposes the ReportListingsViewModel key string as a Dagger Factory. get() delegates to the
 * static provide, which calls KeyModule.provide and throws a NullPointerException if that returns
 * null. The factory holds no state, so create always returns one shared instance, built lazily
 * through the holder class.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportListingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportListingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportListingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportListingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportListingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
