/*
 * Shows the favorites list on the home screen and turns the view model's one-off events into
 * screen launches. The layout and a FavoritesListAdapter are both bound to the same
 * FavoritesViewModel. The binding is inflated in onCreateView and only filled in onViewCreated,
 * where the adapter is set before the observers. An AllFavorites event opens the full favorites
 * screen, and a clicked favorite opens its detail screen.
 */
package ch.pelnebex.pelnebex.presentation.home.homefavorite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeFavoriteBinding
import ch.pelnebex.pelnebex.presentation.home.HomeDashboardEvents
import ch.pelnebex.pelnebex.presentation.listing.activity.FavoriteListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFavoriteFragment : Hilt_HomeFavoriteFragment() {
    private val viewModel: FavoritesViewModel by viewModels()
    /**
     * The binding is nullable, so every access below goes through safe calls.
     */
    private var binding: FragmentHomeFavoriteBinding? by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeFavoriteBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding?.rvFavorites?.adapter = FavoritesListAdapter(viewModel)
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        // Using the view's lifecycle rather than the fragment's stops the layout's LiveData
        // bindings when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        viewModel.favoritesEvent.observe(viewLifecycleOwner) {
            when (it) {
                // Only AllFavorites is acted on; every other dashboard event is ignored.
                HomeDashboardEvents.AllFavorites -> {
                    startActivity(Intent(context, FavoriteListingsActivity::class.java))
                }
                else -> {}
            }
        }

        viewModel.favoriteClicked.observe(viewLifecycleOwner) {
            val intent = Intent(context, ListingDetailActivity::class.java)
            // The id is sent as a String under "listingId", so the detail screen must read it as a
            // string extra.
            intent.putExtra("listingId", it.id.toString())
            startActivity(intent)
        }
    }
}
