/*
 * Sets the log field of a SelectReasonDialog. injectMembers pulls a LogManager from the held
 * provider and passes it to the static injectLog, which assigns the field. create only wraps a
 * provider, and injectLog can be used alone with a ready logger.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason;

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReasonDialog_MembersInjector implements MembersInjector<SelectReasonDialog> {
  private final Provider<LogManager> logProvider;

  public SelectReasonDialog_MembersInjector(Provider<LogManager> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<SelectReasonDialog> create(Provider<LogManager> logProvider) {
    return new SelectReasonDialog_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(SelectReasonDialog instance) {
    injectLog(instance, logProvider.get());
  }

  public static void injectLog(SelectReasonDialog instance, LogManager log) {
    // A direct assignment, so log must be visible from this package.
    instance.log = log;
  }
}
