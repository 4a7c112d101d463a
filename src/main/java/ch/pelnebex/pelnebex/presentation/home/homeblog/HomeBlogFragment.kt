/*
 * Hosts a data-bound layout for blog data and reloads it through the view model on every resume,
 * or with true when a refresh is requested. The fragment reacts to two view model events: a
 * clicked item opens HomeBlogContentActivity with its title and link, and a finished fetch is
 * reported to the parent fragment.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeBlogBinding
import ch.pelnebex.pelnebex.presentation.home.OnHomeChildRefreshListener
import ch.pelnebex.pelnebex.presentation.home.OnHomeParentRefreshListener
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeBlogViewData
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeBlogFragment : Hilt_HomeBlogFragment(), OnHomeChildRefreshListener {

    private val viewModel by viewModels<HomeBlogViewModel>()
    /**
     * Nullable, so each use goes through a safe call and is skipped while no binding is set.
     */
    private var binding: FragmentHomeBlogBinding? by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBlogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onRefresh() {
        viewModel.loadData(true)
    }

    private fun initObservers() {
        binding?.viewModel = viewModel
        // Using the view's lifecycle lets bound data stop updating once the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.onBlogClicked.observe(viewLifecycleOwner, ::openWebLink)
        viewModel.onFetchDataFinished.observe(viewLifecycleOwner) {
            val parent = parentFragment
            // Only a parent implementing this listener is told; any other parent gets no notice.
            if (parent is OnHomeParentRefreshListener) {
                parent.onRefreshFinished()
            }
        }
    }

    private fun openWebLink(viewData: HomeBlogViewData) {
        // The receiving activity must read these same "TITLE" and "LINK" keys.
        val intent = Intent(requireContext(), HomeBlogContentActivity::class.java).apply {
            putExtra("TITLE", viewData.title)
            putExtra("LINK", viewData.link)
        }
        startActivity(intent)
    }
}
