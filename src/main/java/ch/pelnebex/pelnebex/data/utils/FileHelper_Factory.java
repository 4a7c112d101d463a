/*
 * Builds a FileHelper for Dagger from two providers, one for the Context and one for the
 * LoggerRepo. get() reads both and passes them to newInstance, which calls the constructor. create
 * only wraps the providers.
 */
package ch.pelnebex.pelnebex.data.utils;

import android.content.Context;

import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileHelper_Factory implements Factory<FileHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<LoggerRepo> logProvider;

  public FileHelper_Factory(Provider<Context> contextProvider, Provider<LoggerRepo> logProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  @Override
  public FileHelper get() {
    // Both providers are read on each call, context first and logger second, and a fresh
    // FileHelper is returned each time.
    return newInstance(contextProvider.get(), logProvider.get());
  }

  public static FileHelper_Factory create(Provider<Context> contextProvider,
      Provider<LoggerRepo> logProvider) {
    return new FileHelper_Factory(contextProvider, logProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a FileHelper without going through
   * providers.
   */
  public static FileHelper newInstance(Context context, LoggerRepo log) {
    return new FileHelper(context, log);
  }
}
