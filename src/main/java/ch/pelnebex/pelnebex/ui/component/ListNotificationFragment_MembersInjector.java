/*
 * Fills both TrackingManager fields of ListNotificationFragment from two providers. The inherited
 * trackingManager is set through BaseListFragment_MembersInjector, and the fragment's own tracking
 * field is set directly.
 */
package ch.pelnebex.pelnebex.ui.component;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListNotificationFragment_MembersInjector implements MembersInjector<ListNotificationFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<TrackingManager> trackingProvider;

  public ListNotificationFragment_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TrackingManager> trackingProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<ListNotificationFragment> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TrackingManager> trackingProvider) {
    return new ListNotificationFragment_MembersInjector(trackingManagerProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ListNotificationFragment instance) {
    // Each injection asks both providers again, so the two fields hold whatever each returns and
    // may or may not be the same object.
    BaseListFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Writes the field directly, so tracking must stay visible within the package.
   */
  public static void injectTracking(ListNotificationFragment instance, TrackingManager tracking) {
    instance.tracking = tracking;
  }
}
