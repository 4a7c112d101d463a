/*
 * Builds RegistrationViewModel objects from a Manager provider and a UrlHelper provider. The
 * constructor or create() stores both providers. Each get() call asks the Manager provider first
 * and then the UrlHelper provider, and passes the two values to newInstance(), which calls the
 * view-model constructor.
 */
package ch.pelnebex.pelnebex.presentation.registration;

import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
    private final Provider<Manager> managerProvider;

    private final Provider<UrlHelper> urlHelperProvider;

    public RegistrationViewModel_Factory(Provider<Manager> managerProvider,
                                         Provider<UrlHelper> urlHelperProvider) {
        this.managerProvider = managerProvider;
        this.urlHelperProvider = urlHelperProvider;
    }

    @Override
    public RegistrationViewModel get() {
        // A new view model is built on every call; whether the Manager or the UrlHelper is shared
        // between calls depends on its provider.
        return newInstance(managerProvider.get(), urlHelperProvider.get());
    }

    public static RegistrationViewModel_Factory create(Provider<Manager> managerProvider,
                                                       Provider<UrlHelper> urlHelperProvider) {
        return new RegistrationViewModel_Factory(managerProvider, urlHelperProvider);
    }

    /**
     * Can be called directly with ready values, skipping the providers entirely.
     */
    public static RegistrationViewModel newInstance(Manager manager, UrlHelper urlHelper) {
        return new RegistrationViewModel(manager, urlHelper);
    }
}
