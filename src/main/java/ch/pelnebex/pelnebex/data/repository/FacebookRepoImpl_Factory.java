/*
 * Dagger factory for FacebookRepoImpl, whose sole dependency is a BuildTypeRepo. Each get()
 * resolves it and constructs a new repo through newInstance.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookRepoImpl_Factory implements Factory<FacebookRepoImpl> {
  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  public FacebookRepoImpl_Factory(Provider<BuildTypeRepo> buildTypeRepoProvider) {
    this.buildTypeRepoProvider = buildTypeRepoProvider;
  }

  @Override
  public FacebookRepoImpl get() {
    // Whether each repo shares one BuildTypeRepo depends on that binding, not on this factory.
    return newInstance(buildTypeRepoProvider.get());
  }

  public static FacebookRepoImpl_Factory create(
      Provider<BuildTypeRepo> buildTypeRepoProvider) {
    return new FacebookRepoImpl_Factory(buildTypeRepoProvider);
  }

  public static FacebookRepoImpl newInstance(BuildTypeRepo buildTypeRepo) {
    return new FacebookRepoImpl(buildTypeRepo);
  }
}
