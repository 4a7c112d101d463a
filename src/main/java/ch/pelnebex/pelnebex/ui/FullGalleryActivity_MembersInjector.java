/*
 * Sets the injected tracking field of the full gallery activity. create wraps a provider, and each
 * injectMembers call asks that provider for a TrackingManager. The static injectTrackingUseCase
 * then writes the result straight into the activity's package-visible field.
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
public final class FullGalleryActivity_MembersInjector implements MembersInjector<FullGalleryActivity> {
  private final Provider<TrackingManager> trackingUseCaseProvider;

  public FullGalleryActivity_MembersInjector(Provider<TrackingManager> trackingUseCaseProvider) {
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  public static MembersInjector<FullGalleryActivity> create(
      Provider<TrackingManager> trackingUseCaseProvider) {
    return new FullGalleryActivity_MembersInjector(trackingUseCaseProvider);
  }

  @Override
  public void injectMembers(FullGalleryActivity instance) {
    // Calls get on each injection; whether instances are shared depends on the provider's scope.
    injectTrackingUseCase(instance, trackingUseCaseProvider.get());
  }

  public static void injectTrackingUseCase(FullGalleryActivity instance,
      TrackingManager trackingUseCase) {
    // A direct field write, so trackingUseCase must stay non-private and in this package.
    instance.trackingUseCase = trackingUseCase;
  }
}
