/*
 * Fills the messengerUseCase field of a RegistrationIntentService from a Provider. create builds
 * the injector, and injectMembers asks the provider for a value on each call and passes it to
 * injectMessengerUseCase, which assigns the field.
 */
package ch.pelnebex.pelnebex.notification;

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  public RegistrationIntentService_MembersInjector(
      Provider<MessengerUseCase> messengerUseCaseProvider) {
    this.messengerUseCaseProvider = messengerUseCaseProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(
      Provider<MessengerUseCase> messengerUseCaseProvider) {
    return new RegistrationIntentService_MembersInjector(messengerUseCaseProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    injectMessengerUseCase(instance, messengerUseCaseProvider.get());
  }

  public static void injectMessengerUseCase(RegistrationIntentService instance,
      MessengerUseCase messengerUseCase) {
    // Direct assignment works only while the field stays non-private and in this package.
    instance.messengerUseCase = messengerUseCase;
  }
}
