/*
 * Declares the one method through which a CoachMarkDialogFragment receives its injected
 * dependencies.
 */
package ch.pelnebex.pelnebex.presentation.coachmark;

public interface CoachMarkDialogFragment_GeneratedInjector {
  void injectCoachMarkDialogFragment(CoachMarkDialogFragment coachMarkDialogFragment);
}
