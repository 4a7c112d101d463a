/*
 * Dagger members injector that sets the messengerUseCase field of MyInstanceIDService from a
 * provider each time injectMembers is called.
 */
package ch.pelnebex.pelnebex.notification;

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInstanceIDService_MembersInjector implements MembersInjector<MyInstanceIDService> {
  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  public MyInstanceIDService_MembersInjector(Provider<MessengerUseCase> messengerUseCaseProvider) {
    this.messengerUseCaseProvider = messengerUseCaseProvider;
  }

  public static MembersInjector<MyInstanceIDService> create(
      Provider<MessengerUseCase> messengerUseCaseProvider) {
    return new MyInstanceIDService_MembersInjector(messengerUseCaseProvider);
  }

  @Override
  public void injectMembers(MyInstanceIDService instance) {
    // The provider is asked once per injection, so each service instance receives whatever the
    // provider returns at that moment.
    injectMessengerUseCase(instance, messengerUseCaseProvider.get());
  }

  public static void injectMessengerUseCase(MyInstanceIDService instance,
      MessengerUseCase messengerUseCase) {
    instance.messengerUseCase = messengerUseCase;
  }
}
