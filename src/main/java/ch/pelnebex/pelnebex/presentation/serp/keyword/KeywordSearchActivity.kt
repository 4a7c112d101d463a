/*
 * Runs the keyword search screen, where a search starts from the keyboard search action, from
 * speech input or from a tapped history or suggestion row. KeywordSearchViewModel is shared by
 * this activity and both list adapters and owns all search state. The activity wires views and
 * forwards user actions to the view model. It also observes the view model's LiveData to refresh
 * the lists and the search text. When searchSelectedEvent fires, it returns the chosen
 * KeywordSearchType and the title switch state to the caller as the result and finishes.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.speech.RecognizerIntent
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityKeywordSearchBinding
import ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestListAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * KeywordSearchActivity is a keyword search screen. The search keyword can come from
 * the search edit text (keyboard search), the microphone button (speech to text)
 * or a selected history or suggestion item.
 */
@AndroidEntryPoint
class KeywordSearchActivity : Hilt_KeywordSearchActivity() {

    private var binding: ActivityKeywordSearchBinding? = null
    private var historyAdapter: KeywordHistoryListAdapter? = null
    private var suggestAdapter: SuggestListAdapter? = null

    /**
     * The same instance is passed to both adapters, so row taps and deletes reach the same state
     * the observers watch.
     */
    private val viewModel: KeywordSearchViewModel by viewModels()

    /**
     * @return Returns the keyword search args passed in the intent, if any
     */
    private val args: KeywordSearchArgs? by lazy {
        // Is null when the caller passed no args, which makes onCreate skip initArgs and initViews
        // focus the search field.
        intent.getParcelableExtra(BUNDLE_KEY_ARGS)
    }

    /**
     * @return isOpenedFromHome is true when the search was opened from the home screen
     */
    private val isOpenedFromHome: Boolean by lazy {
        // Defaults to false when the extra is absent, and is passed along with every search so the
        // view model knows where the screen was opened from.
        intent.getBooleanExtra(IS_OPENED_FROM_HOME, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_keyword_search)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        initViews()
        initHistoryList()
        initSuggestList()
        setupObservers()
        args?.let {
            viewModel.initArgs(it)
        }
    }

    /**
     * initSuggestList is a initializer for suggest recycler view
     */
    private fun initSuggestList() {
        suggestAdapter = SuggestListAdapter(isOpenedFromHome, viewModel)
        // Starting to drag either list hides the keyboard so more rows become visible.
        binding?.rvSuggestItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })
        binding?.rvSuggestItems?.adapter = suggestAdapter
    }

    /**
     * initHistoryList is a initializer for searching history recycler view
     */
    private fun initHistoryList() {
        binding?.rvHistoryItems?.layoutManager = LinearLayoutManager(this)
        binding?.rvHistoryItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })
        historyAdapter = KeywordHistoryListAdapter(this, isOpenedFromHome, viewModel)
        binding?.rvHistoryItems?.adapter = historyAdapter

        // Forces a first read of the current historyList value once the adapter is attached.
        historyAdapter?.notifyDataSetChanged()
    }

    /**
     * initViews is a initializer for some ui elements including search widget, microphone button and search toggle switch
     */
    private fun initViews() {
        binding?.edtSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onKeyboardSearchPressed(isOpenedFromHome)
                // Returning true consumes only the search action, and other editor actions fall
                // through to default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding?.btnSearchGoBack?.setOnClickListener { onBackPressed() }
        binding?.btnMicrophone?.setOnClickListener { callSpeechToText() }

        // With startSpeechToText set, the mic click is replayed so speech input follows the same
        // path as a manual tap; otherwise, or without args, the text field takes focus.
        args?.apply {
            if (startSpeechToText) {
                binding?.btnMicrophone?.callOnClick()
            } else {
                binding?.edtSearch?.requestFocus()
            }
        } ?: run {
            binding?.edtSearch?.requestFocus()
        }


        // The view model keeps this flag, and finishKeywordSearch later reads it back through
        // getSearchInTitleSwitchState.
        binding?.switchSearchDescription?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.switchSearchTitleOnlyState = isChecked
        }
    }

    /**
     * setupObservers observes the keyword, search selection, history and suggestion updates
     */
    private fun setupObservers() {
        viewModel.keywordUpdated.observe(this) { updateKeyword(it) }
        viewModel.searchSelectedEvent.observe(this) { keywordSearchType -> finishKeywordSearch(keywordSearchType) }
        // The history adapter reads the list from the view model, so a full rebind is how it picks
        // up additions and deletions.
        viewModel.historyList.observe(this) {
            historyAdapter?.notifyDataSetChanged()
        }
        viewModel.suggestList.observe(this) {
            suggestAdapter?.submitList(it)
        }
    }

    /**
     * updateKeyword replaces the updated keyword to the search keyword widget
     */
    private fun updateKeyword(keyword: String) {
        binding?.edtSearch?.setText(keyword)
        // Puts the cursor after the last character, for example at 5 for "shoes", so typing
        // continues at the end.
        binding?.edtSearch?.setSelection(keyword.length)
    }

    /**
     * finishKeywordSearch finishes the activity and sets back the search type
     * and the state of the search in title switch as result.
     */
    private fun finishKeywordSearch(keywordSearchType: KeywordSearchType) {
        val intent = Intent()
        // The cast makes the Parcelable overload of putExtra handle the search type.
        intent.putExtra(BUNDLE_KEY_KEYWORD_TYPE, keywordSearchType as Parcelable)

        intent.putExtra(
            BUNDLE_KEY_IS_SEARCH_ON_TITLE_SWITCH_ON,
            viewModel.getSearchInTitleSwitchState()
        )

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * callSpeechToText starts the speech recognition activity
     */
    private fun callSpeechToText() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        // The recognizer uses a free-form model in the device's default locale, and its reply
        // comes back through onActivityResult under RQ_SPEECH_TO_TEXT.
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try saying something")

        try {
            // Devices with no speech recognizer throw ActivityNotFoundException, which is shown as
            // a short toast instead of crashing.
            startActivityForResult(intent, RQ_SPEECH_TO_TEXT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext,
                "Sorry, your device does not support Speech to Text.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this screen's own successful speech request is handled, and a cancelled or empty
        // reply leaves the text field unchanged.
        if (requestCode == RQ_SPEECH_TO_TEXT && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            result?.apply {
                if (isNotEmpty()) {
                    // Only the first candidate is used, and recognizers order candidates by
                    // confidence. An empty first string is skipped.
                    if (!this[0].isNullOrEmpty())
                        updateKeyword(this[0])
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The exit animation is turned off only when the activity is actually finishing, not when
        // another screen such as the recognizer simply covers it.
        if (isFinishing) {
            overridePendingTransition(0, 0);
        }
    }

    companion object {
        const val BUNDLE_KEY_ARGS = "keyword_search_args"
        const val BUNDLE_KEY_KEYWORD_TYPE = "keyword_search_type"
        const val BUNDLE_KEY_IS_SEARCH_ON_TITLE_SWITCH_ON = "is_search_on_title_switch_on"
        const val IS_OPENED_FROM_HOME = "is_opened_from_home"
        /**
         * The request code for the speech recognizer, matched in onActivityResult.
         */
        const val RQ_SPEECH_TO_TEXT = 0
    }

}
