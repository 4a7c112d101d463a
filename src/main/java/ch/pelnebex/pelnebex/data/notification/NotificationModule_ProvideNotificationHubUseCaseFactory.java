/*
 * Supplies NotificationHubUseCase to Dagger: get() takes a NotificationHubRepo from its provider
 * and routes it through the static provideNotificationHubUseCase into NotificationModule. The
 * module's result is checked for null before it is returned.
 */
package ch.pelnebex.pelnebex.data.notification;

import ch.pelnebex.pelnebex.domain.interactor.services.NotificationHubUseCase;
import ch.pelnebex.pelnebex.domain.repository.NotificationHubRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationHubUseCaseFactory implements Factory<NotificationHubUseCase> {
  private final NotificationModule module;

  /**
   * The repo is resolved lazily, only when get() runs, not when the factory is built.
   */
  private final Provider<NotificationHubRepo> notificationHubRepoProvider;

  public NotificationModule_ProvideNotificationHubUseCaseFactory(NotificationModule module,
      Provider<NotificationHubRepo> notificationHubRepoProvider) {
    this.module = module;
    this.notificationHubRepoProvider = notificationHubRepoProvider;
  }

  @Override
  public NotificationHubUseCase get() {
    // Each call fetches the repo again and asks the module for a use case.
    return provideNotificationHubUseCase(module, notificationHubRepoProvider.get());
  }

  public static NotificationModule_ProvideNotificationHubUseCaseFactory create(
      NotificationModule module, Provider<NotificationHubRepo> notificationHubRepoProvider) {
    return new NotificationModule_ProvideNotificationHubUseCaseFactory(module, notificationHubRepoProvider);
  }

  public static NotificationHubUseCase provideNotificationHubUseCase(NotificationModule instance,
      NotificationHubRepo notificationHubRepo) {
    // Fails with NullPointerException if the module's provides method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHubUseCase(notificationHubRepo));
  }
}
