/*
 * Hosts a banner layout supplied by the view model inside the binding's placement container. The
 * view is inflated in onCreateView and observers are attached in onViewCreated against the view
 * lifecycle. onResume then asks the view model to load the banner, so every resume can emit a new
 * layout. Each non-null layout emitted replaces whatever the container held and is shown at its
 * own size, centered horizontally.
 */
package ch.pelnebex.pelnebex.presentation.home.placements

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout

import androidx.fragment.app.viewModels

import ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel
import ch.pelnebex.pelnebex.presentation.databinding.HomePlacementContainerBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomePlacementFragment : Hilt_HomePlacementFragment() {

    /**
     * The autoCleared delegate owns the binding, which is nullable, so every access below goes
     * through safe calls.
     */
    private var binding: HomePlacementContainerBinding? by autoCleared()
    private val viewModel by viewModels<HomePlacementViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomePlacementContainerBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // it refetch on every fragment resume
        viewModel.loadHomeBanner()
    }

    private fun initObservers() {
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // bind to the view model and update with that lifecycle.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and a recreated view registers a fresh one.
        viewModel.homeBanner.observe(viewLifecycleOwner) { layout ->
            addBanner(layout)
        }
    }

    private fun addBanner(banner: FrameLayout?) {
        // A null emission is ignored, so the banner already shown stays in place.
        if (banner != null) {
            // clear previous banner layout
            binding?.placementContainer?.removeAllViews()

            // remove from parent if necessary
            val parent = banner.parent as ViewGroup?
            parent?.removeAllViews()

            // add it to view container
            val params = getLayoutParams()
            // The banner is detached from its old parent first, because a view that still has a
            // parent cannot be added to another; doing so clears all of that parent's children.
            binding?.placementContainer?.addView(banner, params)
        }
    }

    /**
     * WRAP_CONTENT in both directions plus CENTER_HORIZONTAL keeps the banner at its own size,
     * centered across the container width.
     */
    private fun getLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        return params
    }

}
