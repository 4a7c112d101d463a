/*
 * Constructs PelnebexAuthenticator objects for the injection graph. The static newInstance is the
 * one construction path, used by get() and open to callers that already hold the three repos.
 * Unlike the module-backed factories, it applies no null check, since a constructor never yields
 * null.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo;
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an PelnebexAuthenticator from the identity token, logger and log client repos. Every get()
 * resolves all three providers and creates a fresh authenticator.
 */
public final class PelnebexAuthenticator_Factory implements Factory<PelnebexAuthenticator> {
  private final Provider<IdentityTokenRepo> identityTokenRepoProvider;

  private final Provider<LoggerRepo> logProvider;

  private final Provider<LogClientRepo> logClientProvider;

  public PelnebexAuthenticator_Factory(Provider<IdentityTokenRepo> identityTokenRepoProvider,
      Provider<LoggerRepo> logProvider, Provider<LogClientRepo> logClientProvider) {
    this.identityTokenRepoProvider = identityTokenRepoProvider;
    this.logProvider = logProvider;
    this.logClientProvider = logClientProvider;
  }

  @Override
  public PelnebexAuthenticator get() {
    // Arguments are resolved in the order identity token repo, logger, log client, matching the
    // constructor's parameters; a failure in an earlier provider keeps the later ones from being
    // called.
    return newInstance(identityTokenRepoProvider.get(), logProvider.get(), logClientProvider.get());
  }

  public static PelnebexAuthenticator_Factory create(
      Provider<IdentityTokenRepo> identityTokenRepoProvider, Provider<LoggerRepo> logProvider,
      Provider<LogClientRepo> logClientProvider) {
    return new PelnebexAuthenticator_Factory(identityTokenRepoProvider, logProvider, logClientProvider);
  }

  public static PelnebexAuthenticator newInstance(IdentityTokenRepo identityTokenRepo,
      LoggerRepo log, LogClientRepo logClient) {
    return new PelnebexAuthenticator(identityTokenRepo, log, logClient);
  }
}
