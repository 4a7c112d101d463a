/*
 * Supplies FirebaseInstanceUseCase to Dagger by passing a FirebaseInstanceRepo from its provider
 * to NotificationModule.provideFirebaseInstanceUseCase. The static create and
 * provideFirebaseInstanceUseCase methods let a component build the factory, or call the module
 * directly with a ready repo, without a Provider wrapper.
 */
package ch.pelnebex.pelnebex.data.notification;

import ch.pelnebex.pelnebex.domain.interactor.services.FirebaseInstanceUseCase;
import ch.pelnebex.pelnebex.domain.repository.FirebaseInstanceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideFirebaseInstanceUseCaseFactory implements Factory<FirebaseInstanceUseCase> {
  private final NotificationModule module;

  private final Provider<FirebaseInstanceRepo> firebaseInstanceRepoProvider;

  public NotificationModule_ProvideFirebaseInstanceUseCaseFactory(NotificationModule module,
      Provider<FirebaseInstanceRepo> firebaseInstanceRepoProvider) {
    this.module = module;
    this.firebaseInstanceRepoProvider = firebaseInstanceRepoProvider;
  }

  @Override
  public FirebaseInstanceUseCase get() {
    // The repo provider is asked on every call, and any reuse of the use case lies with the module
    // or the repo binding.
    return provideFirebaseInstanceUseCase(module, firebaseInstanceRepoProvider.get());
  }

  public static NotificationModule_ProvideFirebaseInstanceUseCaseFactory create(
      NotificationModule module, Provider<FirebaseInstanceRepo> firebaseInstanceRepoProvider) {
    return new NotificationModule_ProvideFirebaseInstanceUseCaseFactory(module, firebaseInstanceRepoProvider);
  }

  public static FirebaseInstanceUseCase provideFirebaseInstanceUseCase(NotificationModule instance,
      FirebaseInstanceRepo firebaseInstanceRepo) {
    // A null from the module raises NullPointerException here instead of passing silently to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstanceUseCase(firebaseInstanceRepo));
  }
}
