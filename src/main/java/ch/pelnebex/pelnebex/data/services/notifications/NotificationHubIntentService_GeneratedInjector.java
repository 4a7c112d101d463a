/*
 * Declares the hook through which the dependency graph fills a NotificationHubIntentService's
 * fields.
 */
package ch.pelnebex.pelnebex.data.services.notifications;

public interface NotificationHubIntentService_GeneratedInjector {
  void injectNotificationHubIntentService(
      NotificationHubIntentService notificationHubIntentService);
}
