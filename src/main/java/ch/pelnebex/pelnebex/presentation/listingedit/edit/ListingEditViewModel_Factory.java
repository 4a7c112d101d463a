/*
 * Creates ListingEditViewModel instances from nine dependency providers, covering use cases,
 * mappers, the account and image size managers, a config data object and dev settings. The
 * constructor, or the static create shortcut, stores the providers. Each get() resolves all nine
 * and passes them to newInstance, which calls the view model constructor with the same arguments
 * in the same order. No instance is kept, so every get() returns a new view model. Whether the
 * injected dependencies are shared between those view models depends on how each provider is
 * scoped.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditConfigData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditViewDataMapper;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingEditViewModel_Factory implements Factory<ListingEditViewModel> {
  /**
   * Each field keeps a provider rather than a value, so dependencies are resolved at every get()
   * instead of once when the factory is created.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<InsertionUseCase> insertionUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<ImageSizeManager> imageSizeManagerProvider;

  private final Provider<ListingEditViewDataMapper> viewDataMapperProvider;

  private final Provider<ProductBookingMapper> productMapperProvider;

  private final Provider<MemberAccountManager> memberAccountManagerProvider;

  /**
   * The config data is resolved through a provider like the other dependencies, so it may differ
   * between view models if its provider is unscoped.
   */
  private final Provider<ListingEditConfigData> configDataProvider;

  /**
   * The field name differs from the type name and from newInstance's parameter name, but it is the
   * provider that fills the last parameter.
   */
  private final Provider<DevSettingsUseCase> devSettingUseCaseProvider;

  /**
   * Stores the nine providers without checking them. A null provider only shows up as a
   * NullPointerException the first time get() is called.
   */
  public ListingEditViewModel_Factory(Provider<Manager> managerProvider,
      Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider,
      Provider<ListingEditViewDataMapper> viewDataMapperProvider,
      Provider<ProductBookingMapper> productMapperProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<ListingEditConfigData> configDataProvider,
      Provider<DevSettingsUseCase> devSettingUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.insertionUseCaseProvider = insertionUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.imageSizeManagerProvider = imageSizeManagerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.memberAccountManagerProvider = memberAccountManagerProvider;
    this.configDataProvider = configDataProvider;
    this.devSettingUseCaseProvider = devSettingUseCaseProvider;
  }

  @Override
  public ListingEditViewModel get() {
    // All nine providers are queried left to right on every call, in newInstance's parameter
    // order, so any side effects of their get() calls happen in this sequence. Adding a dependency
    // to the view model means adding a field, a constructor and create parameter, and an argument
    // here and in newInstance, all at the same position.
    return newInstance(managerProvider.get(), insertionUseCaseProvider.get(), settingsUseCaseProvider.get(), imageSizeManagerProvider.get(), viewDataMapperProvider.get(), productMapperProvider.get(), memberAccountManagerProvider.get(), configDataProvider.get(), devSettingUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks of its own.
   */
  public static ListingEditViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider,
      Provider<ListingEditViewDataMapper> viewDataMapperProvider,
      Provider<ProductBookingMapper> productMapperProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<ListingEditConfigData> configDataProvider,
      Provider<DevSettingsUseCase> devSettingUseCaseProvider) {
    return new ListingEditViewModel_Factory(managerProvider, insertionUseCaseProvider, settingsUseCaseProvider, imageSizeManagerProvider, viewDataMapperProvider, productMapperProvider, memberAccountManagerProvider, configDataProvider, devSettingUseCaseProvider);
  }

  /**
   * Takes nine resolved values, so a caller that already holds the dependencies can build the view
   * model without providers. The argument order must match the view model constructor's.
   */
  public static ListingEditViewModel newInstance(Manager manager, InsertionUseCase iuc,
      SettingsUseCase suc, ImageSizeManager imageSizeManager, ListingEditViewDataMapper mapper,
      ProductBookingMapper productMapper, MemberAccountManager memberAccountManager,
      ListingEditConfigData configData, DevSettingsUseCase dsuc) {
    return new ListingEditViewModel(manager, iuc, suc, imageSizeManager, mapper, productMapper, memberAccountManager, configData, dsuc);
  }
}
