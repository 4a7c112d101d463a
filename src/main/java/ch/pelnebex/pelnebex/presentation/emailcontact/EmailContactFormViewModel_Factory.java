/*
 * Builds EmailContactFormViewModel for Dagger: providers for EmailContactUseCase and Manager are
 * stored, and each get() takes one value from each and passes them to newInstance, so every call
 * yields a new view model.
 */
package ch.pelnebex.pelnebex.presentation.emailcontact;

import ch.pelnebex.pelnebex.domain.interactor.listing.EmailContactUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailContactFormViewModel_Factory implements Factory<EmailContactFormViewModel> {
  private final Provider<EmailContactUseCase> emailContactUseCaseProvider;

  private final Provider<Manager> managerProvider;

  public EmailContactFormViewModel_Factory(
      Provider<EmailContactUseCase> emailContactUseCaseProvider, Provider<Manager> managerProvider) {
    this.emailContactUseCaseProvider = emailContactUseCaseProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public EmailContactFormViewModel get() {
    // Order is use case first, then manager, the reverse of the deep-link factory, following this
    // constructor's parameters.
    return newInstance(emailContactUseCaseProvider.get(), managerProvider.get());
  }

  public static EmailContactFormViewModel_Factory create(
      Provider<EmailContactUseCase> emailContactUseCaseProvider, Provider<Manager> managerProvider) {
    return new EmailContactFormViewModel_Factory(emailContactUseCaseProvider, managerProvider);
  }

  /**
   * Builds the view model directly from given values, bypassing the providers.
   */
  public static EmailContactFormViewModel newInstance(EmailContactUseCase ecuc, Manager manager) {
    return new EmailContactFormViewModel(ecuc, manager);
  }
}
