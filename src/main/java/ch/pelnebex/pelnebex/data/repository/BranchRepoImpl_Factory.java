/*
 * Dagger factory for BranchRepoImpl, which takes two strings, an Android Context, a LogManager and
 * a BuildTypeRepo. get() resolves all five providers in constructor order and builds a new repo
 * through newInstance. create wraps a given set of providers into a factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.Context;

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchRepoImpl_Factory implements Factory<BranchRepoImpl> {
  /**
   * keyProvider and testKeyProvider share the type Provider<String>, so only their position tells
   * them apart. Swapping them in the constructor, in create or in newInstance still compiles, yet
   * passes the test key where the key is expected.
   */
  private final Provider<String> keyProvider;

  private final Provider<String> testKeyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<BuildTypeRepo> buildTypeProvider;

  public BranchRepoImpl_Factory(Provider<String> keyProvider, Provider<String> testKeyProvider,
      Provider<Context> contextProvider, Provider<LogManager> logManagerProvider,
      Provider<BuildTypeRepo> buildTypeProvider) {
    this.keyProvider = keyProvider;
    this.testKeyProvider = testKeyProvider;
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public BranchRepoImpl get() {
    // Providers are called left to right: key, testKey, context, logManager, buildType. Each call
    // constructs a separate BranchRepoImpl.
    return newInstance(keyProvider.get(), testKeyProvider.get(), contextProvider.get(), logManagerProvider.get(), buildTypeProvider.get());
  }

  public static BranchRepoImpl_Factory create(Provider<String> keyProvider,
      Provider<String> testKeyProvider, Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider, Provider<BuildTypeRepo> buildTypeProvider) {
    return new BranchRepoImpl_Factory(keyProvider, testKeyProvider, contextProvider, logManagerProvider, buildTypeProvider);
  }

  public static BranchRepoImpl newInstance(String key, String testKey, Context context,
      LogManager logManager, BuildTypeRepo buildType) {
    return new BranchRepoImpl(key, testKey, context, logManager, buildType);
  }
}
