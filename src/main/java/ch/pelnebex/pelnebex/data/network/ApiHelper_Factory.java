/*
 * Builds a new ApiHelper on each get() from a ContextHelper and a LoggerRepo resolved from their
 * providers. The static newInstance does the construction and serves both get() and any caller
 * that already holds both dependencies.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHelper_Factory implements Factory<ApiHelper> {
  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<LoggerRepo> logProvider;

  public ApiHelper_Factory(Provider<ContextHelper> contextHelperProvider,
      Provider<LoggerRepo> logProvider) {
    this.contextHelperProvider = contextHelperProvider;
    this.logProvider = logProvider;
  }

  @Override
  public ApiHelper get() {
    // Java evaluates arguments left to right, so the ContextHelper is resolved before the
    // LoggerRepo, in the order of the ApiHelper constructor's parameters.
    return newInstance(contextHelperProvider.get(), logProvider.get());
  }

  public static ApiHelper_Factory create(Provider<ContextHelper> contextHelperProvider,
      Provider<LoggerRepo> logProvider) {
    return new ApiHelper_Factory(contextHelperProvider, logProvider);
  }

  public static ApiHelper newInstance(ContextHelper contextHelper, LoggerRepo log) {
    return new ApiHelper(contextHelper, log);
  }
}
