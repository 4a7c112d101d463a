/*
 * Supplies an OkHttpClient from NetworkModule.providePelnebexApiManualLngClient. The factory
 * stores the module and six providers, resolves all six on every get(), and passes them through
 * the static provide method, which rejects a null client.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Same inputs as NetworkModule_ProvidePelnebexApiClientFactory except that no LanguageRepo is
 * passed. Each get() builds a new OkHttpClient through providePelnebexApiManualLngClient.
 */
public final class NetworkModule_ProvidePelnebexApiManualLngClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<MemberAccountRepo> memberAccountRepoProvider;

  private final Provider<LoggerRepo> loggerRepoProvider;

  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  /**
   * Resolved last in get(); when this provider is a PelnebexAuthenticator_Factory, it creates a
   * fresh authenticator for each client built here.
   */
  private final Provider<PelnebexAuthenticator> authenticatorProvider;

  /**
   * Arguments follow the order of the API client factory, with languageRepoProvider dropped
   * between memberAccountRepoProvider and loggerRepoProvider. Keep that order the same in the
   * constructor, create, get() and the provide method.
   */
  public NetworkModule_ProvidePelnebexApiManualLngClientFactory(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LoggerRepo> loggerRepoProvider, Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<PelnebexAuthenticator> authenticatorProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.memberAccountRepoProvider = memberAccountRepoProvider;
    this.loggerRepoProvider = loggerRepoProvider;
    this.buildTypeRepoProvider = buildTypeRepoProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right, and an exception from any of them aborts the call
    // before the module builds a client; nothing from an earlier call is reused.
    return providePelnebexApiManualLngClient(module, contextHelperProvider.get(), hostManagerProvider.get(), memberAccountRepoProvider.get(), loggerRepoProvider.get(), buildTypeRepoProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvidePelnebexApiManualLngClientFactory create(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LoggerRepo> loggerRepoProvider, Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<PelnebexAuthenticator> authenticatorProvider) {
    return new NetworkModule_ProvidePelnebexApiManualLngClientFactory(module, contextHelperProvider, hostManagerProvider, memberAccountRepoProvider, loggerRepoProvider, buildTypeRepoProvider, authenticatorProvider);
  }

  public static OkHttpClient providePelnebexApiManualLngClient(NetworkModule instance,
      ContextHelper contextHelper, ApiHostManager apiHostManager,
      MemberAccountRepo memberAccountRepo, LoggerRepo log, BuildTypeRepo buildTypeRepo,
      PelnebexAuthenticator authenticator) {
    // A null client from the module is turned into a NullPointerException here, so consumers get
    // either a built client or a failure, never null.
    return Preconditions.checkNotNullFromProvides(instance.providePelnebexApiManualLngClient(contextHelper, apiHostManager, memberAccountRepo, log, buildTypeRepo, authenticator));
  }
}
