/*
 * Builds FilePickerViewModel instances for Dagger from four providers: DeviceUseCase,
 * MediaPathHelper, Application and Manager. create() keeps the providers. Each get() fetches one
 * value from each, in that order, and hands them to newInstance, which calls the constructor.
 * Unlike the other view model factories, Manager comes last here and not first.
 */
package ch.pelnebex.pelnebex.presentation.filepicker;

import android.app.Application;

import ch.pelnebex.pelnebex.domain.interactor.device.DeviceUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.MediaPathHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilePickerViewModel_Factory implements Factory<FilePickerViewModel> {
  // The first constructor argument, called duc in newInstance.
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<MediaPathHelper> mediaPathHelperProvider;

  // Delivers the Android Application object as the third constructor argument.
  private final Provider<Application> appProvider;

  private final Provider<Manager> managerProvider;

  public FilePickerViewModel_Factory(Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<MediaPathHelper> mediaPathHelperProvider, Provider<Application> appProvider,
      Provider<Manager> managerProvider) {
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.mediaPathHelperProvider = mediaPathHelperProvider;
    this.appProvider = appProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FilePickerViewModel get() {
    // Argument order is deviceUseCase, mediaPathHelper, app, manager, matching newInstance(duc,
    // mediaPathHelper, app, manager). Each provider is queried on every call, so whether instances
    // repeat depends on the providers.
    return newInstance(deviceUseCaseProvider.get(), mediaPathHelperProvider.get(), appProvider.get(), managerProvider.get());
  }

  public static FilePickerViewModel_Factory create(
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<MediaPathHelper> mediaPathHelperProvider, Provider<Application> appProvider,
      Provider<Manager> managerProvider) {
    // Only stores the four providers. Nothing is resolved until get().
    return new FilePickerViewModel_Factory(deviceUseCaseProvider, mediaPathHelperProvider, appProvider, managerProvider);
  }

  // A static constructor call for callers that already hold all four dependencies.
  public static FilePickerViewModel newInstance(DeviceUseCase duc, MediaPathHelper mediaPathHelper,
      Application app, Manager manager) {
    return new FilePickerViewModel(duc, mediaPathHelper, app, manager);
  }
}
