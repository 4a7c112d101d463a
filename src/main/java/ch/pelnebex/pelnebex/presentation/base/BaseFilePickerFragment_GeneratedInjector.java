/*
 * Declares the one method through which a BaseFilePickerFragment receives its injected
 * dependencies.
 */
package ch.pelnebex.pelnebex.presentation.base;

public interface BaseFilePickerFragment_GeneratedInjector {
  void injectBaseFilePickerFragment(BaseFilePickerFragment baseFilePickerFragment);
}
