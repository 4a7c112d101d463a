/*
 * Entry point a component implements to inject fields into a FavoriteListingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

public interface FavoriteListingsActivity_GeneratedInjector {
  void injectFavoriteListingsActivity(FavoriteListingsActivity unsafeCastToType);
}
