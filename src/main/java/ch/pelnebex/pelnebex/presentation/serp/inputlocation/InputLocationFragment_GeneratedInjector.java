/*
 * Declares the hook that fills an InputLocationFragment's injected members.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation;

public interface InputLocationFragment_GeneratedInjector {
  void injectInputLocationFragment(InputLocationFragment inputLocationFragment);
}
