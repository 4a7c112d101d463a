/*
 * One-shot effects the favorites view model emits for the screen to carry out once: navigation,
 * opening a listing by its id, or showing an error.
 */
package ch.tutti.favorites.ui

import androidx.annotation.StringRes
import ch.tutti.common_domain.entities.listing.ItemId
import ch.tutti.ui.viewmodel.effect.ViewModelEffect

internal sealed class FavoritesViewEffect : ViewModelEffect {

    data object NavigateUp: FavoritesViewEffect()

    /**
     * Only the first resource id is required; actionResId defaults to 0, which is not a valid
     * Android resource id.
     */
    data class ShowStateBarErrorMessage(
        @StringRes val stringResId: Int,
        val message: String? = null,
        @StringRes val actionResId: Int = 0,
    ) : FavoritesViewEffect()

    data class OpenFavoriteItem(val itemId: ItemId) : FavoritesViewEffect()

    data object ShowNoInternetError : FavoritesViewEffect()

    data object ShowFetchingError : FavoritesViewEffect()
}
