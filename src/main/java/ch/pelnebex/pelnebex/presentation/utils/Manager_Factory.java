/*
 * Dagger factory for Manager, which takes eight dependencies: logging, log client, language, text
 * resources, tracking, API host, settings and build type. The constructor and create() only store
 * the eight providers, and nothing is resolved until get(). Each get() resolves all eight in
 * constructor order and hands the instances to newInstance, which calls the Manager constructor.
 */
package ch.pelnebex.pelnebex.presentation.utils;

import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager;
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Manager_Factory implements Factory<Manager> {
  private final Provider<LogManager> logProvider;

  private final Provider<LogClientManager> logClientProvider;

  private final Provider<LanguageManager> lngProvider;

  private final Provider<TextResourceManager> trmProvider;

  private final Provider<TrackingManager> trackingProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<SettingsUseCase> settingsProvider;

  private final Provider<BuildTypeRepo> buildTypeProvider;

  /**
   * The parameters are kept as providers so the dependencies are obtained at get() time rather
   * than when the factory is built.
   */
  public Manager_Factory(Provider<LogManager> logProvider,
      Provider<LogClientManager> logClientProvider, Provider<LanguageManager> lngProvider,
      Provider<TextResourceManager> trmProvider, Provider<TrackingManager> trackingProvider,
      Provider<ApiHostManager> hostManagerProvider, Provider<SettingsUseCase> settingsProvider,
      Provider<BuildTypeRepo> buildTypeProvider) {
    this.logProvider = logProvider;
    this.logClientProvider = logClientProvider;
    this.lngProvider = lngProvider;
    this.trmProvider = trmProvider;
    this.trackingProvider = trackingProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.settingsProvider = settingsProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public Manager get() {
    // Resolving happens on every call, so a provider that builds new objects gives each Manager
    // its own. A provider that throws aborts the call before any Manager is built.
    return newInstance(logProvider.get(), logClientProvider.get(), lngProvider.get(), trmProvider.get(), trackingProvider.get(), hostManagerProvider.get(), settingsProvider.get(), buildTypeProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor: it stores the providers without
   * calling them.
   */
  public static Manager_Factory create(Provider<LogManager> logProvider,
      Provider<LogClientManager> logClientProvider, Provider<LanguageManager> lngProvider,
      Provider<TextResourceManager> trmProvider, Provider<TrackingManager> trackingProvider,
      Provider<ApiHostManager> hostManagerProvider, Provider<SettingsUseCase> settingsProvider,
      Provider<BuildTypeRepo> buildTypeProvider) {
    return new Manager_Factory(logProvider, logClientProvider, lngProvider, trmProvider, trackingProvider, hostManagerProvider, settingsProvider, buildTypeProvider);
  }

  /**
   * Despite the provider-style parameter names, these are already resolved instances. Their order
   * matches the Manager constructor, which is called positionally.
   */
  public static Manager newInstance(LogManager logProvider,
      LogClientManager logClientProvider, LanguageManager lngProvider,
      TextResourceManager trmProvider, TrackingManager trackingProvider,
      ApiHostManager hostManagerProvider, SettingsUseCase settingsProvider,
      BuildTypeRepo buildTypeProvider) {
    return new Manager(logProvider, logClientProvider, lngProvider, trmProvider, trackingProvider, hostManagerProvider, settingsProvider, buildTypeProvider);
  }
}
