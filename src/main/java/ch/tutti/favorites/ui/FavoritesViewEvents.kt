/*
 * Inputs the favorites screen sends to its view model, covering navigation, refresh, the opening
 * signal, and per-item actions that carry the whole CatalogItem.
 */
package ch.tutti.favorites.ui

import ch.tutti.common_domain.entities.listing.CatalogItem
import ch.tutti.core.view.events.ViewEvent

internal sealed class FavoritesViewEvents : ViewEvent {

    data object Back: FavoritesViewEvents()

    data object ScreenOpened : FavoritesViewEvents()

    data object RefreshFavorites : FavoritesViewEvents()

    data class FavoriteClicked(val item: CatalogItem) : FavoritesViewEvents()

    data class RemoveItemFromFavorite(val item: CatalogItem) : FavoritesViewEvents()
}
