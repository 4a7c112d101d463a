/*
 * Fills the two injectable fields of an existing NotificationHubIntentService object rather than
 * passing them to a constructor. injectMembers draws a NotificationHubUseCase and a
 * TextResourceManager from the stored providers and writes each one through a static setter. Those
 * setters can also be called alone to assign a single field directly.
 */
package ch.pelnebex.pelnebex.data.services.notifications;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;
import ch.pelnebex.pelnebex.domain.interactor.services.NotificationHubUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHubIntentService_MembersInjector implements MembersInjector<NotificationHubIntentService> {
  private final Provider<NotificationHubUseCase> notificationHubUseCaseProvider;

  private final Provider<TextResourceManager> textResourceManagerProvider;

  public NotificationHubIntentService_MembersInjector(
      Provider<NotificationHubUseCase> notificationHubUseCaseProvider,
      Provider<TextResourceManager> textResourceManagerProvider) {
    this.notificationHubUseCaseProvider = notificationHubUseCaseProvider;
    this.textResourceManagerProvider = textResourceManagerProvider;
  }

  public static MembersInjector<NotificationHubIntentService> create(
      Provider<NotificationHubUseCase> notificationHubUseCaseProvider,
      Provider<TextResourceManager> textResourceManagerProvider) {
    return new NotificationHubIntentService_MembersInjector(notificationHubUseCaseProvider, textResourceManagerProvider);
  }

  @Override
  public void injectMembers(NotificationHubIntentService instance) {
    // The use case is assigned before the text resource manager, and each provider is read once
    // per injection, so injecting the same service twice may replace its fields depending on the
    // providers' scopes.
    injectNotificationHubUseCase(instance, notificationHubUseCaseProvider.get());
    injectTextResourceManager(instance, textResourceManagerProvider.get());
  }

  public static void injectNotificationHubUseCase(NotificationHubIntentService instance,
      NotificationHubUseCase notificationHubUseCase) {
    // Writing the field from another class means it must not be private in
    // NotificationHubIntentService.
    instance.notificationHubUseCase = notificationHubUseCase;
  }

  public static void injectTextResourceManager(NotificationHubIntentService instance,
      TextResourceManager textResourceManager) {
    // No null check is made here, so a null argument simply clears the field.
    instance.textResourceManager = textResourceManager;
  }
}
