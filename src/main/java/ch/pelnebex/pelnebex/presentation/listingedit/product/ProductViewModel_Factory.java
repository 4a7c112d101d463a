/*
 * Builds ProductViewModel instances from five dependencies: an InsertionUseCase, a
 * SettingsUseCase, a ProductViewDataMapper, a ProductBookingMapper and a Manager. The constructor
 * only stores one provider per dependency. get resolves all five on each call and passes them to
 * newInstance, which calls the ProductViewModel constructor, so every get yields a new view model.
 * create is a static shorthand for the constructor.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<InsertionUseCase> insertionUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<ProductViewDataMapper> viewDataMapperProvider;

  private final Provider<ProductBookingMapper> bookingMapperProvider;

  private final Provider<Manager> managerProvider;

  public ProductViewModel_Factory(Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<ProductViewDataMapper> viewDataMapperProvider,
      Provider<ProductBookingMapper> bookingMapperProvider, Provider<Manager> managerProvider) {
    this.insertionUseCaseProvider = insertionUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ProductViewModel get() {
    // Providers are resolved in the ProductViewModel constructor's parameter order, insertion use
    // case first and manager last; adding a dependency means changing this call, create, the
    // constructor and newInstance together.
    return newInstance(insertionUseCaseProvider.get(), settingsUseCaseProvider.get(), viewDataMapperProvider.get(), bookingMapperProvider.get(), managerProvider.get());
  }

  public static ProductViewModel_Factory create(
      Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<ProductViewDataMapper> viewDataMapperProvider,
      Provider<ProductBookingMapper> bookingMapperProvider, Provider<Manager> managerProvider) {
    return new ProductViewModel_Factory(insertionUseCaseProvider, settingsUseCaseProvider, viewDataMapperProvider, bookingMapperProvider, managerProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it bypasses the providers
   * entirely.
   */
  public static ProductViewModel newInstance(InsertionUseCase insertionUseCase,
      SettingsUseCase settingsUseCase, ProductViewDataMapper viewDataMapper,
      ProductBookingMapper bookingMapper, Manager manager) {
    return new ProductViewModel(insertionUseCase, settingsUseCase, viewDataMapper, bookingMapper, manager);
  }
}
