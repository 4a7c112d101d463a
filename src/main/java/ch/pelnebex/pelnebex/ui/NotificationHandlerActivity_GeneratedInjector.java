/*
 * Declares the Hilt injection method for NotificationHandlerActivity.
 */
package ch.pelnebex.pelnebex.ui;

public interface NotificationHandlerActivity_GeneratedInjector {
  void injectNotificationHandlerActivity(NotificationHandlerActivity notificationHandlerActivity);
}
