/*
 * Fills the six dependency fields of a DevSettingsActivity from Dagger providers. The constructor
 * or create stores one provider per dependency. Each injectMembers call then calls get on every
 * provider in a fixed order and hands each result to a static setter that assigns the matching
 * field on the activity. The static setters can also be called alone to set a single field.
 * Because they write the fields directly, those fields must stay accessible from this package.
 */
package ch.pelnebex.pelnebex.presentation.settings;

import ch.pelnebex.pelnebex.domain.interactor.coachmark.CoachMarkManager;
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevSettingsActivity_MembersInjector implements MembersInjector<DevSettingsActivity> {
  /**
   * Each provider is kept for the life of this injector and asked again on every injectMembers
   * call, so whether a fresh or a shared object arrives depends on that provider's binding.
   */
  private final Provider<CoachMarkManager> coachMarkManagerProvider;

  private final Provider<DevSettingsUseCase> devSettingsUseCaseProvider;

  private final Provider<ApiHostManager> apiHostManagerProvider;

  private final Provider<TextResourceManager> textResourceManagerProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public DevSettingsActivity_MembersInjector(Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<ApiHostManager> apiHostManagerProvider,
      Provider<TextResourceManager> textResourceManagerProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider) {
    this.coachMarkManagerProvider = coachMarkManagerProvider;
    this.devSettingsUseCaseProvider = devSettingsUseCaseProvider;
    this.apiHostManagerProvider = apiHostManagerProvider;
    this.textResourceManagerProvider = textResourceManagerProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.messengerUseCaseProvider = messengerUseCaseProvider;
  }

  /**
   * Returns a new injector over the given providers, typed as the MembersInjector interface, in
   * the same argument order as the constructor.
   */
  public static MembersInjector<DevSettingsActivity> create(
      Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<ApiHostManager> apiHostManagerProvider,
      Provider<TextResourceManager> textResourceManagerProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider) {
    return new DevSettingsActivity_MembersInjector(coachMarkManagerProvider, devSettingsUseCaseProvider, apiHostManagerProvider, textResourceManagerProvider, settingsUseCaseProvider, messengerUseCaseProvider);
  }

  @Override
  public void injectMembers(DevSettingsActivity instance) {
    // Each get runs just before its own field is set, so a provider that throws leaves the earlier
    // fields assigned and the later ones untouched.
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
    injectDevSettingsUseCase(instance, devSettingsUseCaseProvider.get());
    injectApiHostManager(instance, apiHostManagerProvider.get());
    injectTextResourceManager(instance, textResourceManagerProvider.get());
    injectSettingsUseCase(instance, settingsUseCaseProvider.get());
    injectMessengerUseCase(instance, messengerUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as is.
   */
  public static void injectCoachMarkManager(DevSettingsActivity instance,
      CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }

  public static void injectDevSettingsUseCase(DevSettingsActivity instance,
      DevSettingsUseCase devSettingsUseCase) {
    instance.devSettingsUseCase = devSettingsUseCase;
  }

  public static void injectApiHostManager(DevSettingsActivity instance,
      ApiHostManager apiHostManager) {
    instance.apiHostManager = apiHostManager;
  }

  public static void injectTextResourceManager(DevSettingsActivity instance,
      TextResourceManager textResourceManager) {
    instance.textResourceManager = textResourceManager;
  }

  public static void injectSettingsUseCase(DevSettingsActivity instance,
      SettingsUseCase settingsUseCase) {
    instance.settingsUseCase = settingsUseCase;
  }

  public static void injectMessengerUseCase(DevSettingsActivity instance,
      MessengerUseCase messengerUseCase) {
    instance.messengerUseCase = messengerUseCase;
  }
}
