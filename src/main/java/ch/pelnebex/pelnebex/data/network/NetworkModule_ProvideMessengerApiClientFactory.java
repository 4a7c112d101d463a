/*
 * Builds an OkHttpClient on demand by reading seven providers and passing their values, with the
 * held NetworkModule, to the module's provideMessengerApiClient. The constructor and create only
 * store references, and no provider is read until get runs. Each get calls every provider and the
 * module again, and the static method checks the module's result for null before returning it.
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
 * Supplies the OkHttpClient from NetworkModule.provideMessengerApiClient. It takes the same
 * dependencies as the no-auth client plus a LanguageRepo and an PelnebexAuthenticator.
 */
public final class NetworkModule_ProvideMessengerApiClientFactory implements Factory<OkHttpClient> {
  /**
   * The module instance whose provideMessengerApiClient builds the client. It is stored without a
   * check, so a null module fails only when get runs.
   */
  private final NetworkModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<MemberAccountRepo> memberAccountRepoProvider;

  private final Provider<LanguageRepo> languageRepoProvider;

  private final Provider<LoggerRepo> loggerRepoProvider;

  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  /**
   * This provider is read last in get, after the six others, because Java evaluates call arguments
   * from left to right.
   */
  private final Provider<PelnebexAuthenticator> authenticatorProvider;

  public NetworkModule_ProvideMessengerApiClientFactory(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<LoggerRepo> loggerRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<PelnebexAuthenticator> authenticatorProvider) {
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
    // Providers are read in declaration order. If one throws, the later providers and the module
    // method are never reached.
    return provideMessengerApiClient(module, contextHelperProvider.get(), hostManagerProvider.get(), memberAccountRepoProvider.get(), languageRepoProvider.get(), loggerRepoProvider.get(), buildTypeRepoProvider.get(), authenticatorProvider.get());
  }

  /**
   * Does the same as the constructor and checks no arguments, so a null provider shows up only on
   * the first get.
   */
  public static NetworkModule_ProvideMessengerApiClientFactory create(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<LoggerRepo> loggerRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<PelnebexAuthenticator> authenticatorProvider) {
    return new NetworkModule_ProvideMessengerApiClientFactory(module, contextHelperProvider, hostManagerProvider, memberAccountRepoProvider, languageRepoProvider, loggerRepoProvider, buildTypeRepoProvider, authenticatorProvider);
  }

  /**
   * Lets callers that already hold the values build a client without Provider wrappers.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so no caller
   * receives a null client.
   */
  public static OkHttpClient provideMessengerApiClient(NetworkModule instance,
      ContextHelper contextHelper, ApiHostManager hostManager,
      MemberAccountRepo memberAccountRepo, LanguageRepo languageRepo, LoggerRepo loggerRepo,
      BuildTypeRepo buildTypeRepo, PelnebexAuthenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerApiClient(contextHelper, hostManager, memberAccountRepo, languageRepo, loggerRepo, buildTypeRepo, authenticator));
  }
}
