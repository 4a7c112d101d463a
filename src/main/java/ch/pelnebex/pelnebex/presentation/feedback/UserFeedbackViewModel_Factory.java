/*
 * Builds UserFeedbackViewModel instances for Dagger from three providers: Manager,
 * MemberAccountManager and FeedbackUseCase. create() stores the providers. Each get() pulls one
 * value from each provider in that order and passes them to newInstance, which calls the
 * constructor. The three dependencies flow unchanged from the providers to the view model.
 */
package ch.pelnebex.pelnebex.presentation.feedback;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.feedback.FeedbackUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeedbackViewModel_Factory implements Factory<UserFeedbackViewModel> {
  private final Provider<Manager> managerProvider;

  // Supplies the MemberAccountManager that reaches the constructor as its second argument, named
  // mam in newInstance.
  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  public UserFeedbackViewModel_Factory(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
  }

  @Override
  public UserFeedbackViewModel get() {
    // Order matters: manager, then account manager, then feedback use case, which lines up with
    // newInstance(manager, mam, fuc). Swapping two same-typed providers would not compile, but the
    // types here differ, so the compiler enforces the order. Each call asks every provider again.
    return newInstance(managerProvider.get(), accountManagerProvider.get(), feedbackUseCaseProvider.get());
  }

  public static UserFeedbackViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider) {
    // Just wraps the providers. No dependency is fetched until get() runs.
    return new UserFeedbackViewModel_Factory(managerProvider, accountManagerProvider, feedbackUseCaseProvider);
  }

  // A static path for callers that already hold all three objects, with no provider involved.
  public static UserFeedbackViewModel newInstance(Manager manager, MemberAccountManager mam,
      FeedbackUseCase fuc) {
    return new UserFeedbackViewModel(manager, mam, fuc);
  }
}
