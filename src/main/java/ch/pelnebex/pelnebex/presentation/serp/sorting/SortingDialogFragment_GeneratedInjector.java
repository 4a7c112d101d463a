/*
 * Declares the single method through which Hilt injects dependencies into a SortingDialogFragment.
 */
package ch.pelnebex.pelnebex.presentation.serp.sorting;

public interface SortingDialogFragment_GeneratedInjector {
  void injectSortingDialogFragment(SortingDialogFragment sortingDialogFragment);
}
