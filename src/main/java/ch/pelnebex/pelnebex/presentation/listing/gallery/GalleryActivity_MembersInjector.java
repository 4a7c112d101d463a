/*
 * Fills the trackingManager field of a GalleryActivity. injectMembers pulls a TrackingManager from
 * the stored Provider and passes it to the static setter, which callers with a ready instance can
 * also use directly.
 */
package ch.pelnebex.pelnebex.presentation.listing.gallery;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public GalleryActivity_MembersInjector(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new GalleryActivity_MembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // One provider call per injection, so instance sharing depends on the provider's scope.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectTrackingManager(GalleryActivity instance,
      TrackingManager trackingManager) {
    // Direct assignment requires trackingManager to be non-private in GalleryActivity.
    instance.trackingManager = trackingManager;
  }
}
