/*
 * Creates ImageEditViewModel instances from four providers: the Manager, the insertion use case,
 * the image size manager and the listing edit view data mapper. Each get() resolves all four, in
 * that order, and passes them to newInstance, which calls the view model constructor. Nothing is
 * cached, so each call yields a new view model. Whether its dependencies are shared depends on the
 * scope of each provider passed in. create is a static equivalent of the constructor.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase;
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEditViewModel_Factory implements Factory<ImageEditViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<InsertionUseCase> insertionUseCaseProvider;

  private final Provider<ImageSizeManager> imageSizeManagerProvider;

  private final Provider<ListingEditViewDataMapper> viewDataMapperProvider;

  public ImageEditViewModel_Factory(Provider<Manager> managerProvider,
      Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider,
      Provider<ListingEditViewDataMapper> viewDataMapperProvider) {
    // The constructor only stores the providers. A null provider goes unnoticed until get()
    // dereferences it and throws a NullPointerException.
    this.managerProvider = managerProvider;
    this.insertionUseCaseProvider = insertionUseCaseProvider;
    this.imageSizeManagerProvider = imageSizeManagerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
  }

  @Override
  public ImageEditViewModel get() {
    // The providers are queried left to right in newInstance's parameter order on every call, so
    // any side effects of their get() calls happen in that sequence.
    return newInstance(managerProvider.get(), insertionUseCaseProvider.get(), imageSizeManagerProvider.get(), viewDataMapperProvider.get());
  }

  public static ImageEditViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider,
      Provider<ListingEditViewDataMapper> viewDataMapperProvider) {
    return new ImageEditViewModel_Factory(managerProvider, insertionUseCaseProvider, imageSizeManagerProvider, viewDataMapperProvider);
  }

  /**
   * Takes resolved values, so the view model can be built without providers by a caller that
   * already holds all four dependencies.
   */
  public static ImageEditViewModel newInstance(Manager manager, InsertionUseCase iuc,
      ImageSizeManager imageSizeManager, ListingEditViewDataMapper mapper) {
    return new ImageEditViewModel(manager, iuc, imageSizeManager, mapper);
  }
}
