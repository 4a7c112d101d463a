/*
 * Builds MyListingViewModel objects from three providers. The constructor or create() stores the
 * providers. Each get() call asks every provider for one value, in the order InsertionUseCase,
 * SettingsUseCase, Manager, and passes them to newInstance(), which calls the view-model
 * constructor. Callers that already hold the three values can call newInstance() directly and skip
 * the providers.
 */
package ch.pelnebex.pelnebex.presentation.mylisting;

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingViewModel_Factory implements Factory<MyListingViewModel> {
    private final Provider<InsertionUseCase> insertionUseCaseProvider;

    private final Provider<SettingsUseCase> settingsUseCaseProvider;

    private final Provider<Manager> managerProvider;

    public MyListingViewModel_Factory(Provider<InsertionUseCase> insertionUseCaseProvider,
                                      Provider<SettingsUseCase> settingsUseCaseProvider, Provider<Manager> managerProvider) {
        this.insertionUseCaseProvider = insertionUseCaseProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public MyListingViewModel get() {
        // A new view model is built on every call; whether the three dependencies are shared
        // between calls depends only on what each provider returns.
        return newInstance(insertionUseCaseProvider.get(), settingsUseCaseProvider.get(), managerProvider.get());
    }

    /**
     * Static counterpart of the constructor; it returns a new factory on each call rather than a
     * shared instance, because each factory holds its own providers.
     */
    public static MyListingViewModel_Factory create(
            Provider<InsertionUseCase> insertionUseCaseProvider,
            Provider<SettingsUseCase> settingsUseCaseProvider,
            Provider<Manager> managerProvider) {
        return new MyListingViewModel_Factory(insertionUseCaseProvider, settingsUseCaseProvider, managerProvider);
    }

    public static MyListingViewModel newInstance(InsertionUseCase insertionUseCase, SettingsUseCase settingsUseCase, Manager manager) {
        return new MyListingViewModel(insertionUseCase, settingsUseCase, manager);
    }
}
