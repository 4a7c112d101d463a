/*
 * Produces HomeBlogViewModel instances for Dagger from three providers: Manager,
 * HomeBlogViewDataMapper and HomeBlogUseCase. Each get call pulls one value from every provider,
 * left to right, and passes them to newInstance, so any scoping is decided by the providers and
 * nothing is cached here.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

import ch.pelnebex.pelnebex.domain.interactor.blog.HomeBlogUseCase;
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBlogViewModel_Factory implements Factory<HomeBlogViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<HomeBlogViewDataMapper> viewDataMapperProvider;

  private final Provider<HomeBlogUseCase> homeBlogUseCaseProvider;

  /**
   * Stores the providers without calling them, so resolving dependencies waits until get.
   */
  public HomeBlogViewModel_Factory(Provider<Manager> managerProvider,
      Provider<HomeBlogViewDataMapper> viewDataMapperProvider,
      Provider<HomeBlogUseCase> homeBlogUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.homeBlogUseCaseProvider = homeBlogUseCaseProvider;
  }

  @Override
  public HomeBlogViewModel get() {
    return newInstance(managerProvider.get(), viewDataMapperProvider.get(), homeBlogUseCaseProvider.get());
  }

  public static HomeBlogViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<HomeBlogViewDataMapper> viewDataMapperProvider,
      Provider<HomeBlogUseCase> homeBlogUseCaseProvider) {
    return new HomeBlogViewModel_Factory(managerProvider, viewDataMapperProvider, homeBlogUseCaseProvider);
  }

  /**
   * This plain constructor call is used by get and is also open to code that already holds all
   * three dependencies.
   */
  public static HomeBlogViewModel newInstance(Manager manager,
      HomeBlogViewDataMapper viewDataMapper, HomeBlogUseCase homeBlogUseCase) {
    return new HomeBlogViewModel(manager, viewDataMapper, homeBlogUseCase);
  }
}
