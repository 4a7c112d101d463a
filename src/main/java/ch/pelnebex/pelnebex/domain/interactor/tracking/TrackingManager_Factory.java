/*
 * Supplies TrackingManager objects to Dagger from nine providers: the account repo, the language
 * and log managers, and the tracking, GARepo, BranchRepo, shared preferences, build type and
 * FirebaseInstanceRepo repos. Construction is lazy. create and the constructor only store the
 * providers, and nothing is resolved until get is called. Each get asks every provider for a value
 * in a fixed order and forwards the results to newInstance, which passes them straight to the
 * TrackingManager constructor. Whether repos are shared between TrackingManager objects depends on
 * how each provider is scoped, not on this factory.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking;

import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;
import ch.pelnebex.pelnebex.domain.repository.BranchRepo;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;
import ch.pelnebex.pelnebex.domain.repository.FirebaseInstanceRepo;
import ch.pelnebex.pelnebex.domain.repository.GARepo;
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo;
import ch.pelnebex.pelnebex.domain.repository.SharedPrefsRepo;
import ch.pelnebex.pelnebex.domain.repository.TrackingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingManager_Factory implements Factory<TrackingManager> {
  private final Provider<MemberAccountRepo> accountRepoProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<TrackingRepo> trackingRepoProvider;

  private final Provider<GARepo> gARepoProvider;

  private final Provider<BranchRepo> branchRepoProvider;

  private final Provider<SharedPrefsRepo> sharedPrefsRepoProvider;

  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  private final Provider<FirebaseInstanceRepo> firebaseInstanceRepoProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public TrackingManager_Factory(Provider<MemberAccountRepo> accountRepoProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<TrackingRepo> trackingRepoProvider,
      Provider<GARepo> gARepoProvider,
      Provider<BranchRepo> branchRepoProvider,
      Provider<SharedPrefsRepo> sharedPrefsRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<FirebaseInstanceRepo> firebaseInstanceRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.trackingRepoProvider = trackingRepoProvider;
    this.gARepoProvider = gARepoProvider;
    this.branchRepoProvider = branchRepoProvider;
    this.sharedPrefsRepoProvider = sharedPrefsRepoProvider;
    this.buildTypeRepoProvider = buildTypeRepoProvider;
    this.firebaseInstanceRepoProvider = firebaseInstanceRepoProvider;
  }

  @Override
  public TrackingManager get() {
    // Java evaluates these provider calls left to right in this argument order. If any provider
    // throws, the whole build stops and no TrackingManager is returned.
    return newInstance(accountRepoProvider.get(), languageManagerProvider.get(), logManagerProvider.get(), trackingRepoProvider.get(), gARepoProvider.get(), branchRepoProvider.get(), sharedPrefsRepoProvider.get(), buildTypeRepoProvider.get(), firebaseInstanceRepoProvider.get());
  }

  public static TrackingManager_Factory create(Provider<MemberAccountRepo> accountRepoProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<TrackingRepo> trackingRepoProvider,
      Provider<GARepo> gARepoProvider,
      Provider<BranchRepo> branchRepoProvider,
      Provider<SharedPrefsRepo> sharedPrefsRepoProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<FirebaseInstanceRepo> firebaseInstanceRepoProvider) {
    // Static entry point that does the same as calling the constructor with the same nine
    // providers.
    return new TrackingManager_Factory(accountRepoProvider, languageManagerProvider, logManagerProvider, trackingRepoProvider, gARepoProvider, branchRepoProvider, sharedPrefsRepoProvider, buildTypeRepoProvider, firebaseInstanceRepoProvider);
  }

  public static TrackingManager newInstance(MemberAccountRepo accountRepo,
      LanguageManager languageManager, LogManager logManager, TrackingRepo trackingRepo,
      GARepo gARepo, BranchRepo branchRepo, SharedPrefsRepo sharedPrefsRepo,
      BuildTypeRepo buildTypeRepo, FirebaseInstanceRepo firebaseInstanceRepo) {
    // Takes dependencies that are already resolved, so a TrackingManager can be built without
    // providers. Every parameter has a distinct type, so an argument that is out of place does not
    // compile.
    return new TrackingManager(accountRepo, languageManager, logManager, trackingRepo, gARepo, branchRepo, sharedPrefsRepo, buildTypeRepo, firebaseInstanceRepo);
  }
}
