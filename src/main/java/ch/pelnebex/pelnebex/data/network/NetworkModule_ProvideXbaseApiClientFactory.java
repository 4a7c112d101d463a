/*
 * Builds an OkHttpClient for injection by calling the held NetworkModule's provideXbaseApiClient
 * with seven values read from providers. Construction only stores references. Each get reads every
 * dependency in declaration order, calls the module and rejects a null result, and nothing is kept
 * between calls.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from NetworkModule.provideXbaseApiClient. Its dependencies match the
 * messenger client factory except for the authenticator, which is an XBaseAuthenticator here
 * rather than an PelnebexAuthenticator.
 */
public final class NetworkModule_ProvideXbaseApiClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<MemberAccountRepo> memberAccountRepoProvider;

  private final Provider<LanguageRepo> languageRepoProvider;

  private final Provider<LoggerRepo> loggerRepoProvider;

  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  /**
   * Typed to XBaseAuthenticator, so this provider cannot be swapped with the messenger client
   * factory's, which expects a PelnebexAuthenticator provider.
   */
  private final Provider<XBaseAuthenticator> authenticatorProvider;

  /**
   * No provider is called during construction, so dependencies need not be usable yet, as long as
   * they are ready by the first get.
   */
  public NetworkModule_ProvideXbaseApiClientFactory(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<LoggerRepo> loggerRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<XBaseAuthenticator> authenticatorProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.memberAccountRepoProvider = memberAccountRepoProvider;
    this.languageRepoProvider = languageRepoProvider;
    this.loggerRepoProvider = loggerRepoProvider;
    this.buildTypeRepoProvider = buildTypeRepoProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The authenticator is read last, after contextHelper, hostManager, memberAccountRepo,
    // languageRepo, loggerRepo and buildTypeRepo. If any earlier provider fails, it is never read.
    return provideXbaseApiClient(module, contextHelperProvider.get(), hostManagerProvider.get(), memberAccountRepoProvider.get(), languageRepoProvider.get(), loggerRepoProvider.get(), buildTypeRepoProvider.get(), authenticatorProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same arguments and checks none of them.
   */
  public static NetworkModule_ProvideXbaseApiClientFactory create(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<LoggerRepo> loggerRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<XBaseAuthenticator> authenticatorProvider) {
    return new NetworkModule_ProvideXbaseApiClientFactory(module, contextHelperProvider, hostManagerProvider, memberAccountRepoProvider, languageRepoProvider, loggerRepoProvider, buildTypeRepoProvider, authenticatorProvider);
  }

  /**
   * Can be called with plain values, skipping Provider lookups. A null client from the module
   * causes NullPointerException through checkNotNullFromProvides.
   */
  public static OkHttpClient provideXbaseApiClient(NetworkModule instance,
      ContextHelper contextHelper, ApiHostManager hostManager,
      MemberAccountRepo memberAccountRepo, LanguageRepo languageRepo, LoggerRepo loggerRepo,
      BuildTypeRepo buildTypeRepo, XBaseAuthenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideXbaseApiClient(contextHelper, hostManager, memberAccountRepo, languageRepo, loggerRepo, buildTypeRepo, authenticator));
  }
}
