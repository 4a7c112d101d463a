/*
 * Feeds NetworkModule.providePelnebexApiClient with its inputs. The factory holds the module plus
 * one provider per dependency, and get() resolves every provider in constructor order before
 * calling the static provide method, which checks the returned OkHttpClient for null.
 * NetworkModule_ProvidePelnebexApiManualLngClientFactory takes the same inputs minus LanguageRepo,
 * so the two client bindings differ in their inputs only by whether a LanguageRepo reaches the
 * module.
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
 * Supplies the OkHttpClient from NetworkModule.providePelnebexApiClient, which is built from seven
 * dependencies including the PelnebexAuthenticator and LanguageRepo. Nothing is cached here, so
 * every get() builds through the module again.
 */
public final class NetworkModule_ProvidePelnebexApiClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<MemberAccountRepo> memberAccountRepoProvider;

  private final Provider<LanguageRepo> languageRepoProvider;

  private final Provider<LoggerRepo> loggerRepoProvider;

  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  /**
   * The authenticator also comes through a provider; if that provider is a
   * PelnebexAuthenticator_Factory, each get() here also builds a new authenticator.
   */
  private final Provider<PelnebexAuthenticator> authenticatorProvider;

  /**
   * Parameter order here matches get() and the module method, so a new dependency must go in at
   * the same position in the constructor, create, get() and providePelnebexApiClient.
   */
  public NetworkModule_ProvidePelnebexApiClientFactory(NetworkModule module,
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
    // Arguments are evaluated left to right, so the ContextHelper is resolved first and the
    // authenticator last; a provider that throws stops the call before the module is reached.
    return providePelnebexApiClient(module, contextHelperProvider.get(), hostManagerProvider.get(), memberAccountRepoProvider.get(), languageRepoProvider.get(), loggerRepoProvider.get(), buildTypeRepoProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvidePelnebexApiClientFactory create(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LanguageRepo> languageRepoProvider, Provider<LoggerRepo> loggerRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<PelnebexAuthenticator> authenticatorProvider) {
    return new NetworkModule_ProvidePelnebexApiClientFactory(module, contextHelperProvider, hostManagerProvider, memberAccountRepoProvider, languageRepoProvider, loggerRepoProvider, buildTypeRepoProvider, authenticatorProvider);
  }

  public static OkHttpClient providePelnebexApiClient(NetworkModule instance,
      ContextHelper contextHelper, ApiHostManager apiHostManager,
      MemberAccountRepo memberAccountRepo, LanguageRepo languageRepo, LoggerRepo log,
      BuildTypeRepo buildTypeRepo, PelnebexAuthenticator authenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back no client,
    // so a failed build shows up at injection time rather than on the first request.
    return Preconditions.checkNotNullFromProvides(instance.providePelnebexApiClient(contextHelper, apiHostManager, memberAccountRepo, languageRepo, log, buildTypeRepo, authenticator));
  }
}
