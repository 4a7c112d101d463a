/*
 * Declares the single method that fills a BranchLaunchActivity's injected members.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.deeplinking;

public interface BranchLaunchActivity_GeneratedInjector {
  void injectBranchLaunchActivity(BranchLaunchActivity branchLaunchActivity);
}
