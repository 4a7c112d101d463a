/*
 * Builds ReportListingsViewModel instances for the dependency graph from five dependency
 * providers. The constructor, or the static create shortcut, only stores the providers. Each get()
 * call then asks every provider for a value and passes the results to newInstance, which calls the
 * view model constructor directly. Nothing is cached here, so each get() returns a new view model.
 * Whether its dependencies are shared or fresh depends on how the providers passed in are scoped.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase;
import ch.pelnebex.pelnebex.domain.interactor.listing.ReportListingUseCase;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportListingViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListingsViewModel_Factory implements Factory<ReportListingsViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<ReportListingUseCase> reportListingUseCaseProvider;

  private final Provider<MemberAccountManager> memberAccountManagerProvider;

  private final Provider<ReportListingViewDataMapper> viewDataMapperProvider;

  public ReportListingsViewModel_Factory(Provider<Manager> managerProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<ReportListingUseCase> reportListingUseCaseProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<ReportListingViewDataMapper> viewDataMapperProvider) {
    // The constructor only stores the providers and checks none of them. A null provider fails
    // only later, with a NullPointerException on the first get().
    this.managerProvider = managerProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.reportListingUseCaseProvider = reportListingUseCaseProvider;
    this.memberAccountManagerProvider = memberAccountManagerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
  }

  @Override
  public ReportListingsViewModel get() {
    // The providers are queried left to right in newInstance's parameter order, so any side
    // effects of their get() calls happen in that sequence on every call.
    return newInstance(managerProvider.get(), categoryUseCaseProvider.get(), reportListingUseCaseProvider.get(), memberAccountManagerProvider.get(), viewDataMapperProvider.get());
  }

  /**
   * Does the same as calling the constructor and adds no checks of its own.
   */
  public static ReportListingsViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<ReportListingUseCase> reportListingUseCaseProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<ReportListingViewDataMapper> viewDataMapperProvider) {
    return new ReportListingsViewModel_Factory(managerProvider, categoryUseCaseProvider, reportListingUseCaseProvider, memberAccountManagerProvider, viewDataMapperProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the five dependencies can build
   * the view model without any providers.
   */
  public static ReportListingsViewModel newInstance(Manager manager, CategoryUseCase cuc,
      ReportListingUseCase rluc, MemberAccountManager memberAccountManager,
      ReportListingViewDataMapper mapper) {
    return new ReportListingsViewModel(manager, cuc, rluc, memberAccountManager, mapper);
  }
}
