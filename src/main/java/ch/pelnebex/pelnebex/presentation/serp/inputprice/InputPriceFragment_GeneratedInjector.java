/*
 * Declares the hook that fills an InputPriceFragment's injected members.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice;

public interface InputPriceFragment_GeneratedInjector {
  void injectInputPriceFragment(InputPriceFragment inputPriceFragment);
}
