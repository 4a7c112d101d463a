/*
 * Declares the method through which Dagger injects dependencies into HomePlacementFragment.
 */
package ch.pelnebex.pelnebex.presentation.home.placements;

public interface HomePlacementFragment_GeneratedInjector {
  void injectHomePlacementFragment(HomePlacementFragment homePlacementFragment);
}
