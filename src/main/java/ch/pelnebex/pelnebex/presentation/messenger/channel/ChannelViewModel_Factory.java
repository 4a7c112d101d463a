/*
 * Builds ChannelViewModel instances from four providers: MessengerUseCase, MemberAccountManager,
 * Manager and ChannelItemMapper. The constructor and create() only store the providers. get()
 * resolves all four in that order and passes them to newInstance, which forwards them by position
 * to the ChannelViewModel constructor. Because nothing is resolved before get(), a failing
 * provider surfaces only when a view model is requested.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.ChannelItemMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<Manager> managerProvider;

  private final Provider<ChannelItemMapper> channelItemMapperProvider;

  public ChannelViewModel_Factory(Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<MemberAccountManager> accountManagerProvider, Provider<Manager> managerProvider,
      Provider<ChannelItemMapper> channelItemMapperProvider) {
    this.messengerUseCaseProvider = messengerUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.managerProvider = managerProvider;
    this.channelItemMapperProvider = channelItemMapperProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Each call builds a new view model. The argument order matches the newInstance parameter
    // list, and whether the four dependencies are shared depends only on their providers.
    return newInstance(messengerUseCaseProvider.get(), accountManagerProvider.get(), managerProvider.get(), channelItemMapperProvider.get());
  }

  public static ChannelViewModel_Factory create(
      Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<MemberAccountManager> accountManagerProvider, Provider<Manager> managerProvider,
      Provider<ChannelItemMapper> channelItemMapperProvider) {
    return new ChannelViewModel_Factory(messengerUseCaseProvider, accountManagerProvider, managerProvider, channelItemMapperProvider);
  }

  // Builds the view model straight from dependencies the caller already holds, without going
  // through providers.
  public static ChannelViewModel newInstance(MessengerUseCase messengerUseCase,
      MemberAccountManager accountManager, Manager manager, ChannelItemMapper channelItemMapper) {
    return new ChannelViewModel(messengerUseCase, accountManager, manager, channelItemMapper);
  }
}
