/*
 * Runs the home screen: it inflates the binding, hands the view models to the layout and turns
 * their events into activity launches. A pull-to-refresh asks each attached child fragment that
 * implements OnHomeChildRefreshListener to reload, and raises a counter in HomeViewModel once per
 * such child. Each onRefreshFinished callback lowers that counter and hides the loading bar 500 ms
 * later, while the view model's onRefreshFinished event stops the swipe spinner. A search-bar tap
 * opens KeywordSearchActivity for a result, and the returned KeywordSearchType decides whether a
 * listing detail, a category result list or a text result list opens.
 */
package ch.pelnebex.pelnebex.presentation.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentHomeBinding
import ch.pelnebex.pelnebex.presentation.home.HomeViewModel
import ch.pelnebex.pelnebex.presentation.home.OnHomeChildRefreshListener
import ch.pelnebex.pelnebex.presentation.home.OnHomeParentRefreshListener
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchActivity
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchType
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home fragment that refreshes its child fragments and opens the keyword search.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    OnHomeParentRefreshListener {

    /**
     * Scoped to this fragment, while accountViewModel is shared with the host activity and any
     * other fragment that asks it for the same type.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val accountViewModel: AccountStatusViewModel by activityViewModels()

    /**
     * Every use goes through safe calls, so if the delegate yields null the UI update is skipped
     * instead of throwing.
     */
    private var binding by autoCleared<FragmentHomeBinding>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; its root becomes the fragment's view.
        binding = FragmentHomeBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Both calls repeat on every resume, including each return from an activity this fragment
        // starts.
        viewModel.trackOpenHome()
        viewModel.fetchAndActivateInDevTestEnv()
        // Shown on every resume; only onRefreshFinished hides it again, so the bar stays visible
        // until that callback arrives.
        binding?.progressContainer?.progressBarLoading?.visibility = View.VISIBLE
    }

    /**
     * Each call lowers the counter raised per child in initViews, and the bar is hidden after 500
     * ms through the root view, whatever the counter's value.
     */
    override fun onRefreshFinished() {
        viewModel.reduceRefreshCounter()
        binding?.root?.postDelayed({
            binding?.progressContainer?.progressBarLoading?.visibility = View.GONE
        }, 500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled search, another request code or missing data skips straight to super; a
        // result without the extra also opens nothing.
        if (requestCode == REQUEST_CODE_KEYWORD_SEARCH_ACTIVITY
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            // Read the search type selected in the KeywordSearchActivity
            data.getParcelableExtra<KeywordSearchType>(
                "keyword_search_type"
            )?.let { result ->
                checkToOpenAnotherPage(result)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initViews() {
        /*
        Set on swipe refresh listener that call onRefresh() on all loaded child fragments to refresh all
         */
        binding?.swipeRefresh?.setOnRefreshListener {
            // Only fragments attached right now are asked, and the counter is raised before
            // onRefresh, so a child that reports back at once lowers a count already raised for
            // it. With three children of which two implement the listener, the counter rises by 2.
            childFragmentManager.fragments.forEach {
                if (it is OnHomeChildRefreshListener) {
                    viewModel.increaseRefreshCounter()
                    it.onRefresh()
                }
            }
        }
    }

    private fun initObservers() {
        // Both view models feed the layout's binding expressions, and the view's lifecycle owner
        // lets bound LiveData stop with the view.
        binding?.viewModel = viewModel
        binding?.accountViewModel = accountViewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.signInClicked.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), AccountActivity::class.java)

            startActivity(intent)
        }

        // The emitted value is ignored; every emission opens the search screen.
        viewModel.searchBarClicked.observe(viewLifecycleOwner) { isSearching ->
            openKeywordSearchActivity()
        }


        // Stops only the swipe spinner; the progress bar is hidden separately in
        // onRefreshFinished.
        viewModel.onRefreshFinished.observe(viewLifecycleOwner) {
            binding?.swipeRefresh?.isRefreshing = false
        }

    }

    private fun openKeywordSearchActivity() {
        val intent = Intent(activity, KeywordSearchActivity::class.java)
        intent.putExtra("is_opened_from_home", true)
        // The chosen search type comes back to onActivityResult under this request code.
        startActivityForResult(intent, REQUEST_CODE_KEYWORD_SEARCH_ACTIVITY)

        // Zero for both animations turns off the open transition.
        activity?.overridePendingTransition(0, 0)

    }

    /**
     * The [KeywordSearchActivity] can return a [KeywordSearchType.ListingSuggest], [KeywordSearchType.CategorySuggest], [KeywordSearchType.HistorySuggest], [KeywordSearchType.KeywordSuggest] or [KeywordSearchType.FreeText].
     * We need to open the correct action after retrieving the result.
     */
    private fun checkToOpenAnotherPage(type: KeywordSearchType) {
        // Suggestions that carry an id are handled first; all other types fall through to the
        // keyword branch.
        if (type is KeywordSearchType.ListingSuggest) {
            val intent = Intent(requireContext(), ListingDetailActivity::class.java)
            // The listing id travels as a string, and openedFrom marks the home search bar
            // suggestion as the source.
            intent.putExtra("listingId", type.listingId.toString())
            intent.putExtra("openedFrom", DetailOpenedFrom.SEARCHBAR_SUGGESTION_HOME)
            startActivity(intent)
        } else if (type is KeywordSearchType.CategorySuggest) {
            val intent = Intent(requireContext(), SerpListingsActivity::class.java)
            intent.putExtra("categoryId", type.catId)
            startActivity(intent)
        } else {
            // The three text types yield their keyword and any other type yields null, so nothing
            // opens; a FreeText keyword of "   " is blank and also opens nothing.
            when (type) {
                is KeywordSearchType.FreeText -> type.keyword
                is KeywordSearchType.HistorySuggest -> type.keyword
                is KeywordSearchType.KeywordSuggest -> type.keyword
                else -> null
            }?.let {
                if (it.isNotBlank()) {
                    val intent = Intent(requireContext(), SerpListingsActivity::class.java)
                    intent.putExtra("searchText", it)
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * RequestCode used to open the [KeywordSearchActivity]
         */
        private const val REQUEST_CODE_KEYWORD_SEARCH_ACTIVITY = 0
    }
}
