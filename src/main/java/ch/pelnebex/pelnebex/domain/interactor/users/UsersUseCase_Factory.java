/*
 * Produces UsersUseCase objects from a UsersRepo provider. get resolves the provider and passes
 * the repo to newInstance, which calls the constructor, while create only wraps the provider.
 */
package ch.pelnebex.pelnebex.domain.interactor.users;

import ch.pelnebex.pelnebex.domain.repository.UsersRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersUseCase_Factory implements Factory<UsersUseCase> {
  private final Provider<UsersRepo> usersRepoProvider;

  public UsersUseCase_Factory(Provider<UsersRepo> usersRepoProvider) {
    this.usersRepoProvider = usersRepoProvider;
  }

  @Override
  public UsersUseCase get() {
    // Each call yields a distinct UsersUseCase.
    return newInstance(usersRepoProvider.get());
  }

  public static UsersUseCase_Factory create(Provider<UsersRepo> usersRepoProvider) {
    return new UsersUseCase_Factory(usersRepoProvider);
  }

  public static UsersUseCase newInstance(UsersRepo usersRepo) {
    return new UsersUseCase(usersRepo);
  }
}
