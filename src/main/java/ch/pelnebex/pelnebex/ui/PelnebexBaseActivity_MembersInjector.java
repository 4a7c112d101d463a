/*
 * Sets the injected tracking field on any base activity. create wraps a provider, and
 * injectMembers asks it for a TrackingManager on each call. The static injectTracking then writes
 * that value directly into the package-visible tracking field.
 */
package ch.pelnebex.pelnebex.ui;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PelnebexBaseActivity_MembersInjector implements MembersInjector<PelnebexBaseActivity> {
  private final Provider<TrackingManager> trackingProvider;

  public PelnebexBaseActivity_MembersInjector(Provider<TrackingManager> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<PelnebexBaseActivity> create(
      Provider<TrackingManager> trackingProvider) {
    return new PelnebexBaseActivity_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(PelnebexBaseActivity instance) {
    // Calls get on each injection; whether the manager is shared depends on the provider's scope.
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectTracking(PelnebexBaseActivity instance, TrackingManager tracking) {
    // A direct field write, so tracking must stay non-private and in this package.
    instance.tracking = tracking;
  }
}
