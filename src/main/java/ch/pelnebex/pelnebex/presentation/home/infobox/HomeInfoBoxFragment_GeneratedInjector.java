/*
 * Declares the one method through which a HomeInfoBoxFragment instance receives its dependencies.
 */
package ch.pelnebex.pelnebex.presentation.home.infobox;

public interface HomeInfoBoxFragment_GeneratedInjector {
  void injectHomeInfoBoxFragment(HomeInfoBoxFragment homeInfoBoxFragment);
}
