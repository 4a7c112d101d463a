/*
 * Dagger factory for DevSettingsRepoImpl, wiring a LoggerRepo, a SharedPrefHelper and a
 * FirebaseRemoteSource into its constructor. get() resolves the three providers in that order and
 * delegates to newInstance. The static create and newInstance let a component build either the
 * factory or the repo directly.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.source.settings.FirebaseRemoteSource;
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevSettingsRepoImpl_Factory implements Factory<DevSettingsRepoImpl> {
  private final Provider<LoggerRepo> loggerProvider;

  private final Provider<SharedPrefHelper> prefsHelperProvider;

  private final Provider<FirebaseRemoteSource> firebaseRemoteSourceProvider;

  public DevSettingsRepoImpl_Factory(Provider<LoggerRepo> loggerProvider,
      Provider<SharedPrefHelper> prefsHelperProvider,
      Provider<FirebaseRemoteSource> firebaseRemoteSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.firebaseRemoteSourceProvider = firebaseRemoteSourceProvider;
  }

  @Override
  public DevSettingsRepoImpl get() {
    // The constructor only stores providers, so no dependency is obtained before this call. Each
    // call builds a new repo.
    return newInstance(loggerProvider.get(), prefsHelperProvider.get(), firebaseRemoteSourceProvider.get());
  }

  public static DevSettingsRepoImpl_Factory create(Provider<LoggerRepo> loggerProvider,
      Provider<SharedPrefHelper> prefsHelperProvider,
      Provider<FirebaseRemoteSource> firebaseRemoteSourceProvider) {
    return new DevSettingsRepoImpl_Factory(loggerProvider, prefsHelperProvider, firebaseRemoteSourceProvider);
  }

  public static DevSettingsRepoImpl newInstance(LoggerRepo logger, SharedPrefHelper prefsHelper,
      FirebaseRemoteSource firebaseRemoteSource) {
    return new DevSettingsRepoImpl(logger, prefsHelper, firebaseRemoteSource);
  }
}
