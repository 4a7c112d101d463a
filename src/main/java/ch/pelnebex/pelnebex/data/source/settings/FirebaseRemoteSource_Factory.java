/*
 * Builds FirebaseRemoteSource objects for Dagger; the single LoggerRepo provider is read on each
 * get(), and each call yields a new source.
 */
package ch.pelnebex.pelnebex.data.source.settings;

import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteSource_Factory implements Factory<FirebaseRemoteSource> {
  private final Provider<LoggerRepo> loggerProvider;

  public FirebaseRemoteSource_Factory(Provider<LoggerRepo> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseRemoteSource get() {
    return newInstance(loggerProvider.get());
  }

  public static FirebaseRemoteSource_Factory create(Provider<LoggerRepo> loggerProvider) {
    return new FirebaseRemoteSource_Factory(loggerProvider);
  }

  /**
   * The LoggerRepo is passed through as is, without a null check, and becomes the source's only
   * constructor argument.
   */
  public static FirebaseRemoteSource newInstance(LoggerRepo log) {
    return new FirebaseRemoteSource(log);
  }
}
