/*
 * Supplies IdentityTokenRepoImpl objects that need an XBaseApi, a MemberAccountRepo and two
 * logging repositories. The factory keeps one Provider per dependency. get() resolves all four at
 * call time and passes them, in constructor order, through newInstance, so every call yields a new
 * IdentityTokenRepoImpl. create builds a factory from providers, while newInstance serves callers
 * that already hold the dependencies.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.XBaseApi;
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityTokenRepoImpl_Factory implements Factory<IdentityTokenRepoImpl> {
  private final Provider<XBaseApi> xBaseApiProvider;

  private final Provider<MemberAccountRepo> memberAccountRepoProvider;

  private final Provider<LoggerRepo> logProvider;

  private final Provider<LogClientRepo> logClientProvider;

  public IdentityTokenRepoImpl_Factory(Provider<XBaseApi> xBaseApiProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider, Provider<LoggerRepo> logProvider,
      Provider<LogClientRepo> logClientProvider) {
    this.xBaseApiProvider = xBaseApiProvider;
    this.memberAccountRepoProvider = memberAccountRepoProvider;
    this.logProvider = logProvider;
    this.logClientProvider = logClientProvider;
  }

  @Override
  public IdentityTokenRepoImpl get() {
    // All four providers are queried on every call, so any provider that builds fresh objects will
    // do so again here.
    return newInstance(xBaseApiProvider.get(), memberAccountRepoProvider.get(), logProvider.get(), logClientProvider.get());
  }

  public static IdentityTokenRepoImpl_Factory create(Provider<XBaseApi> xBaseApiProvider,
      Provider<MemberAccountRepo> memberAccountRepoProvider, Provider<LoggerRepo> logProvider,
      Provider<LogClientRepo> logClientProvider) {
    return new IdentityTokenRepoImpl_Factory(xBaseApiProvider, memberAccountRepoProvider, logProvider, logClientProvider);
  }

  /**
   * Parameter order matches the constructor: API, account repository, logger, log client.
   */
  public static IdentityTokenRepoImpl newInstance(XBaseApi xBaseApi,
      MemberAccountRepo memberAccountRepo, LoggerRepo log, LogClientRepo logClient) {
    return new IdentityTokenRepoImpl(xBaseApi, memberAccountRepo, log, logClient);
  }
}
