/*
 * Dagger factory for XBSubscriptionRepoImpl. Each get() pulls a LoggerRepo from the injected
 * provider and passes it to newInstance, so every call builds a new repository. create() wraps a
 * provider into a factory.
 */
package ch.pelnebex.pelnebex.helper;

import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XBSubscriptionRepoImpl_Factory implements Factory<XBSubscriptionRepoImpl> {
  private final Provider<LoggerRepo> loggerProvider;

  public XBSubscriptionRepoImpl_Factory(Provider<LoggerRepo> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public XBSubscriptionRepoImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static XBSubscriptionRepoImpl_Factory create(Provider<LoggerRepo> loggerProvider) {
    return new XBSubscriptionRepoImpl_Factory(loggerProvider);
  }

  public static XBSubscriptionRepoImpl newInstance(LoggerRepo logger) {
    return new XBSubscriptionRepoImpl(logger);
  }
}
