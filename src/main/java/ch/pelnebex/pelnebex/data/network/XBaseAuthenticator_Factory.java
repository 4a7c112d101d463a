/*
 * Creates XBaseAuthenticator objects by reading a MemberAccountRepo, a LoggerRepo and a
 * LogClientRepo from providers and passing them to the XBaseAuthenticator constructor. Unlike the
 * NetworkModule factories, it needs no module and applies no null check to the result, since a
 * constructor call cannot return null.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.domain.repository.LogClientRepo;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XBaseAuthenticator_Factory implements Factory<XBaseAuthenticator> {
  private final Provider<MemberAccountRepo> memberAccountRepoProvider;

  private final Provider<LoggerRepo> logProvider;

  private final Provider<LogClientRepo> logClientProvider;

  public XBaseAuthenticator_Factory(Provider<MemberAccountRepo> memberAccountRepoProvider,
      Provider<LoggerRepo> logProvider, Provider<LogClientRepo> logClientProvider) {
    this.memberAccountRepoProvider = memberAccountRepoProvider;
    this.logProvider = logProvider;
    this.logClientProvider = logClientProvider;
  }

  @Override
  public XBaseAuthenticator get() {
    // A new XBaseAuthenticator is constructed on every call, and no earlier one is reused here.
    return newInstance(memberAccountRepoProvider.get(), logProvider.get(), logClientProvider.get());
  }

  public static XBaseAuthenticator_Factory create(
      Provider<MemberAccountRepo> memberAccountRepoProvider, Provider<LoggerRepo> logProvider,
      Provider<LogClientRepo> logClientProvider) {
    return new XBaseAuthenticator_Factory(memberAccountRepoProvider, logProvider, logClientProvider);
  }

  /**
   * The parameters go in this order: memberAccountRepo, log, logClient. The constructor call below
   * receives them in the same order.
   */
  public static XBaseAuthenticator newInstance(MemberAccountRepo memberAccountRepo,
      LoggerRepo log, LogClientRepo logClient) {
    return new XBaseAuthenticator(memberAccountRepo, log, logClient);
  }
}
