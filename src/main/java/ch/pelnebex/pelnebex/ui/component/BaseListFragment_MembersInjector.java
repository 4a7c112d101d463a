/*
 * Fills BaseListFragment's package-private trackingManager field from a Provider. injectMembers
 * fetches a TrackingManager and passes it to the static injectTrackingManager, which assigns the
 * field directly. create builds the same injector as the constructor does.
 */
package ch.pelnebex.pelnebex.ui.component;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListFragment_MembersInjector implements MembersInjector<BaseListFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public BaseListFragment_MembersInjector(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<BaseListFragment> create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new BaseListFragment_MembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(BaseListFragment instance) {
    // get() is called once per injection; whether it returns a shared instance depends on the
    // provider.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectTrackingManager(BaseListFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
