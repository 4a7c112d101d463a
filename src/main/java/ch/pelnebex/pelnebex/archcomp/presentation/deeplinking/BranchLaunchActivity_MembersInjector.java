/*
 * Fills a BranchLaunchActivity's branchRepo field for Dagger. injectMembers fetches a BranchRepo
 * from the held Provider on each call and passes it to the static injectBranchRepo, which does the
 * assignment. Whether repeated calls get the same repository depends on how that Provider is
 * bound.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.deeplinking;

import ch.pelnebex.pelnebex.domain.repository.BranchRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchLaunchActivity_MembersInjector implements MembersInjector<BranchLaunchActivity> {
  private final Provider<BranchRepo> branchRepoProvider;

  public BranchLaunchActivity_MembersInjector(Provider<BranchRepo> branchRepoProvider) {
    this.branchRepoProvider = branchRepoProvider;
  }

  public static MembersInjector<BranchLaunchActivity> create(
      Provider<BranchRepo> branchRepoProvider) {
    return new BranchLaunchActivity_MembersInjector(branchRepoProvider);
  }

  @Override
  public void injectMembers(BranchLaunchActivity instance) {
    injectBranchRepo(instance, branchRepoProvider.get());
  }

  public static void injectBranchRepo(BranchLaunchActivity instance, BranchRepo branchRepo) {
    // This is a direct field write, so branchRepo must not be private and must be visible in this
    // package. No null check is made.
    instance.branchRepo = branchRepo;
  }
}
