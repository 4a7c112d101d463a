/*
 * Builds NotificationHubRepoImpl from a shared-preferences helper, an AzureHubRegister and a
 * FirebaseInstanceUseCase. The factory only holds providers. get() resolves all three and passes
 * them to newInstance, which calls the constructor, so each get() returns a new repository.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.AzureHubRegister;
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;
import ch.pelnebex.pelnebex.domain.interactor.services.FirebaseInstanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHubRepoImpl_Factory implements Factory<NotificationHubRepoImpl> {
    private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

    private final Provider<AzureHubRegister> azureHubRegisterProvider;

    private final Provider<FirebaseInstanceUseCase> firebaseInstanceUseCaseProvider;

    /**
     * Keeps the three providers unresolved; none of them is called until get().
     */
    public NotificationHubRepoImpl_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
                                                 Provider<AzureHubRegister> azureHubRegisterProvider, Provider<FirebaseInstanceUseCase> firebaseInstanceUseCaseProvider) {
        this.sharedPrefHelperProvider = sharedPrefHelperProvider;
        this.azureHubRegisterProvider = azureHubRegisterProvider;
        this.firebaseInstanceUseCaseProvider = firebaseInstanceUseCaseProvider;
    }

    @Override
    public NotificationHubRepoImpl get() {
        // The providers are asked in argument order, preferences helper first. An exception from
        // one stops the rest, and no repository is made.
        return newInstance(sharedPrefHelperProvider.get(), azureHubRegisterProvider.get(), firebaseInstanceUseCaseProvider.get());
    }

    public static NotificationHubRepoImpl_Factory create(
            Provider<SharedPrefHelper> sharedPrefHelperProvider,
            Provider<AzureHubRegister> azureHubRegisterProvider, Provider<FirebaseInstanceUseCase> firebaseInstanceUseCaseProvider) {
        return new NotificationHubRepoImpl_Factory(sharedPrefHelperProvider, azureHubRegisterProvider, firebaseInstanceUseCaseProvider);
    }

    /**
     * Can be used without a factory when the three dependencies are already at hand. The argument
     * order follows the constructor.
     */
    public static NotificationHubRepoImpl newInstance(SharedPrefHelper sharedPrefHelper,
                                                      AzureHubRegister azureHubRegister, FirebaseInstanceUseCase firebaseInstanceUseCase) {
        return new NotificationHubRepoImpl(sharedPrefHelper, azureHubRegister, firebaseInstanceUseCase);
    }
}
