/*
 * Supplies LoggerRepoImpl objects built from a BuildTypeRepo and a MemberAccountRepo. Each get()
 * resolves both providers and passes them through newInstance, so a new logger repository is built
 * per call.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerRepoImpl_Factory implements Factory<LoggerRepoImpl> {
  private final Provider<BuildTypeRepo> buildTypeProvider;

  /**
   * The logger depends on the member account repository, which the IdentityTokenRepoImpl factory
   * also requires alongside a LoggerRepo.
   */
  private final Provider<MemberAccountRepo> accountRepoProvider;

  public LoggerRepoImpl_Factory(Provider<BuildTypeRepo> buildTypeProvider,
      Provider<MemberAccountRepo> accountRepoProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public LoggerRepoImpl get() {
    return newInstance(buildTypeProvider.get(), accountRepoProvider.get());
  }

  public static LoggerRepoImpl_Factory create(Provider<BuildTypeRepo> buildTypeProvider,
      Provider<MemberAccountRepo> accountRepoProvider) {
    return new LoggerRepoImpl_Factory(buildTypeProvider, accountRepoProvider);
  }

  public static LoggerRepoImpl newInstance(BuildTypeRepo buildTypeRepo,
      MemberAccountRepo accountRepo) {
    return new LoggerRepoImpl(buildTypeRepo, accountRepo);
  }
}
