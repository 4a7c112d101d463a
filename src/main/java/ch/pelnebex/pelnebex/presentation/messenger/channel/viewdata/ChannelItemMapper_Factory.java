/*
 * Builds ChannelItemMapper objects for Dagger. The factory holds a provider of MessengerUseCase,
 * and each get call pulls a use case from it and passes it to the constructor through newInstance.
 * create wraps a given provider in a new factory, while newInstance builds a mapper straight from
 * a ready use case without any provider.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata;

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelItemMapper_Factory implements Factory<ChannelItemMapper> {
  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  public ChannelItemMapper_Factory(Provider<MessengerUseCase> messengerUseCaseProvider) {
    this.messengerUseCaseProvider = messengerUseCaseProvider;
  }

  @Override
  public ChannelItemMapper get() {
    // A new mapper is built on every call, and the provider is asked once per call.
    return newInstance(messengerUseCaseProvider.get());
  }

  public static ChannelItemMapper_Factory create(
      Provider<MessengerUseCase> messengerUseCaseProvider) {
    return new ChannelItemMapper_Factory(messengerUseCaseProvider);
  }

  public static ChannelItemMapper newInstance(MessengerUseCase messengerUseCase) {
    return new ChannelItemMapper(messengerUseCase);
  }
}
