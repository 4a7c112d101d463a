/*
 * Declares the single entry point that receives a SerpFilterFragment for dependency injection.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter;

public interface SerpFilterFragment_GeneratedInjector {
  void injectSerpFilterFragment(SerpFilterFragment serpFilterFragment);
}
