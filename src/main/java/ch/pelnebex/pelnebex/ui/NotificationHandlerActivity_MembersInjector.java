/*
 * Supplies NotificationHandlerActivity with its TrackingManager for Dagger. injectMembers asks the
 * provider for a value on each call. It writes that value into the package-visible trackingUseCase
 * field through injectTrackingUseCase.
 */
package ch.pelnebex.pelnebex.ui;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHandlerActivity_MembersInjector implements MembersInjector<NotificationHandlerActivity> {
  private final Provider<TrackingManager> trackingUseCaseProvider;

  public NotificationHandlerActivity_MembersInjector(
      Provider<TrackingManager> trackingUseCaseProvider) {
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  public static MembersInjector<NotificationHandlerActivity> create(
      Provider<TrackingManager> trackingUseCaseProvider) {
    return new NotificationHandlerActivity_MembersInjector(trackingUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationHandlerActivity instance) {
    injectTrackingUseCase(instance, trackingUseCaseProvider.get());
  }

  /**
   * Static, so the field can also be set from an existing TrackingManager without going through a
   * provider.
   */
  public static void injectTrackingUseCase(NotificationHandlerActivity instance,
      TrackingManager trackingUseCase) {
    instance.trackingUseCase = trackingUseCase;
  }
}
