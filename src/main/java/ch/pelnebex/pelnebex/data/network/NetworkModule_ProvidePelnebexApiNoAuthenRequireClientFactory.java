/*
 * Turns five providers and a NetworkModule into an OkHttpClient by calling the module's
 * providePelnebexApiNoAuthenRequireClient with the values the providers return. The factory holds
 * only the references set at construction. Every get reads each dependency again in a fixed order,
 * asks the module for a new result and checks that result for null before returning it.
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
 * Supplies the OkHttpClient from NetworkModule.providePelnebexApiNoAuthenRequireClient. Unlike the
 * messenger and xbase client factories, this one takes no authenticator and no LanguageRepo.
 */
public final class NetworkModule_ProvidePelnebexApiNoAuthenRequireClientFactory implements Factory<OkHttpClient> {
  /**
   * The shared module instance. This class calls only providePelnebexApiNoAuthenRequireClient on
   * it.
   */
  private final NetworkModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<MemberAccountRepo> memberAccountRepoProvider;

  private final Provider<LoggerRepo> loggerRepoProvider;

  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  /**
   * Assigns all six references without validation. No provider is called here, so building the
   * factory cannot fail because of a dependency that is not yet usable.
   */
  public NetworkModule_ProvidePelnebexApiNoAuthenRequireClientFactory(NetworkModule module,
      Provider<ContextHelper> contextHelperProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LoggerRepo> loggerRepoProvider, Provider<BuildTypeRepo> buildTypeRepoProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.memberAccountRepoProvider = memberAccountRepoProvider;
    this.loggerRepoProvider = loggerRepoProvider;
    this.buildTypeRepoProvider = buildTypeRepoProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are read in this order: contextHelper, hostManager, memberAccountRepo,
    // loggerRepo, buildTypeRepo. An exception from one skips the rest and the module call.
    return providePelnebexApiNoAuthenRequireClient(module, contextHelperProvider.get(), hostManagerProvider.get(), memberAccountRepoProvider.get(), loggerRepoProvider.get(), buildTypeRepoProvider.get());
  }

  public static NetworkModule_ProvidePelnebexApiNoAuthenRequireClientFactory create(
      NetworkModule module, Provider<ContextHelper> contextHelperProvider,
      Provider<ApiHostManager> hostManagerProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LoggerRepo> loggerRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider) {
    return new NetworkModule_ProvidePelnebexApiNoAuthenRequireClientFactory(module, contextHelperProvider, hostManagerProvider, memberAccountRepoProvider, loggerRepoProvider, buildTypeRepoProvider);
  }

  /**
   * Returns the module's client unchanged unless it is null. In that case checkNotNullFromProvides
   * throws NullPointerException, so no injection site ever receives a null client from this path.
   */
  public static OkHttpClient providePelnebexApiNoAuthenRequireClient(NetworkModule instance,
      ContextHelper contextHelper, ApiHostManager hostManager,
      MemberAccountRepo memberAccountRepo, LoggerRepo loggerRepo,
      BuildTypeRepo buildTypeRepo) {
    return Preconditions.checkNotNullFromProvides(instance.providePelnebexApiNoAuthenRequireClient(contextHelper, hostManager, memberAccountRepo, loggerRepo, buildTypeRepo));
  }
}
