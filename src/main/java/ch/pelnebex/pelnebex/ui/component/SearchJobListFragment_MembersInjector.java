/*
 * Fills both TrackingManager fields of a SearchJobListFragment from providers kept since
 * construction. injectMembers first sets the base class's field through
 * BaseListFragment_MembersInjector, then the fragment's own trackingUseCase. Each provider's get
 * is called once per injectMembers call.
 */
package ch.pelnebex.pelnebex.ui.component;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchJobListFragment_MembersInjector implements MembersInjector<SearchJobListFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<TrackingManager> trackingUseCaseProvider;

  public SearchJobListFragment_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<TrackingManager> trackingUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  public static MembersInjector<SearchJobListFragment> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TrackingManager> trackingUseCaseProvider) {
    return new SearchJobListFragment_MembersInjector(trackingManagerProvider, trackingUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchJobListFragment instance) {
    // The base class's field is set before the subclass's own, the same order in which the class
    // hierarchy is declared.
    BaseListFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectTrackingUseCase(instance, trackingUseCaseProvider.get());
  }

  // Writes the field directly, so trackingUseCase must not be private; the annotation records
  // which field this method fills.
  @InjectedFieldSignature("ch.pelnebex.pelnebex.ui.component.SearchJobListFragment.trackingUseCase")
  public static void injectTrackingUseCase(SearchJobListFragment instance,
      TrackingManager trackingUseCase) {
    instance.trackingUseCase = trackingUseCase;
  }
}
