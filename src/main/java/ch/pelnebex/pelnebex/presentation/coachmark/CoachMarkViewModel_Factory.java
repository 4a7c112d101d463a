/*
 * Builds CoachMarkViewModel instances for Dagger. Each get call pulls a CoachMarkManager and a
 * Manager from the stored providers and passes them to the constructor through newInstance. create
 * only wraps the two providers and does no work of its own.
 */
package ch.pelnebex.pelnebex.presentation.coachmark;

import ch.pelnebex.pelnebex.domain.interactor.coachmark.CoachMarkManager;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoachMarkViewModel_Factory implements Factory<CoachMarkViewModel> {
  private final Provider<CoachMarkManager> coachMarkManagerProvider;

  private final Provider<Manager> managerProvider;

  public CoachMarkViewModel_Factory(Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<Manager> managerProvider) {
    this.coachMarkManagerProvider = coachMarkManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CoachMarkViewModel get() {
    // Both providers are read again on every call, so whether the same dependency objects are
    // reused is decided by the providers, not by this factory.
    return newInstance(coachMarkManagerProvider.get(), managerProvider.get());
  }

  public static CoachMarkViewModel_Factory create(Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<Manager> managerProvider) {
    return new CoachMarkViewModel_Factory(coachMarkManagerProvider, managerProvider);
  }

  // A direct construction path for callers that already hold both dependencies and need no
  // providers.
  public static CoachMarkViewModel newInstance(CoachMarkManager coachMarkManager, Manager manager) {
    return new CoachMarkViewModel(coachMarkManager, manager);
  }
}
