/*
 * Builds DeepLinkUseCase objects for Dagger from two providers, one for the member account manager
 * and one for the log manager. Each get call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. create and the constructor only keep the providers and
 * build nothing yet.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkUseCase_Factory implements Factory<DeepLinkUseCase> {
  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<LogManager> logProvider;

  public DeepLinkUseCase_Factory(Provider<MemberAccountManager> accountManagerProvider,
      Provider<LogManager> logProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public DeepLinkUseCase get() {
    // Providers are resolved left to right, account manager first and log second, matching the
    // constructor's parameter order.
    return newInstance(accountManagerProvider.get(), logProvider.get());
  }

  public static DeepLinkUseCase_Factory create(
      Provider<MemberAccountManager> accountManagerProvider, Provider<LogManager> logProvider) {
    return new DeepLinkUseCase_Factory(accountManagerProvider, logProvider);
  }

  public static DeepLinkUseCase newInstance(MemberAccountManager accountManager, LogManager log) {
    return new DeepLinkUseCase(accountManager, log);
  }
}
