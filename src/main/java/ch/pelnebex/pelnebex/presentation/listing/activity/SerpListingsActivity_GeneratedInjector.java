/*
 * Entry point a component implements to inject fields into a SerpListingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface SerpListingsActivity_GeneratedInjector {
  void injectSerpListingsActivity(SerpListingsActivity unsafeCastToType);
}
