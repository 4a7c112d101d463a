/*
 * Backs a keyword search screen. The typed keyword lives in searchKeyword, and its debounced
 * changes become suggestion requests. History and suggestions are exposed as LiveData, and a
 * one-shot searchSelectedEvent fires when the user picks a suggestion or history entry or submits
 * free text. Keyword and free-text selections go through keywordSelected, which saves the keyword
 * and writes its text and method into the shared trackingLayers before the event fires, so the
 * tracking calls that follow see the new values. Until initArgs runs, args is null and suggestion
 * requests carry no search params.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.serp.KeywordUseCase
import ch.pelnebex.pelnebex.domain.interactor.serp.search.SearchUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingSerpVars
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.listing.KeywordHistory
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.searchMethod
import ch.pelnebex.pelnebex.presentation.ext.toLayerVariables
import ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem
import ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestVdMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class KeywordSearchViewModel @Inject internal constructor(
    internal val manager: Manager,
    private val keywordUseCase: KeywordUseCase,
    private val searchUseCase: SearchUseCase,
    private val vdMapper: SuggestVdMapper,
    private val config: KeywordSearchConfig
) : BaseJobViewModel(manager) {

    companion object {
        /**
         * Threshold for isShowSuggest: "a" hides suggestions and "ab" shows them. fetchSuggestList
         * checks the literal 2 instead, so changing this constant alone does not change when
         * fetching happens.
         */
        const val MINIMAL_CHARS_TO_TRIGGER = 2
    }

    /**
     * Set only by initArgs. Its searchParams scope every suggestion request.
     */
    private var args: KeywordSearchArgs? = null

    val searchKeyword: MutableLiveData<String> = MutableLiveData()

    val searchHint: String by lazy {
        manager.trm.getText(TextResource::searchkeyword)
    }

    val searchTitleOnly: String by lazy {
        manager.trm.getText(TextResource::searchTitleOnly)
    }

    val historyList: LiveData<List<KeywordHistory>>
        get() = _historyList
    /**
     * Starts as an empty list so observers get a value before history loads. It is later replaced
     * by the loaded history and by deleteHistoryKeyword.
     */
    private val _historyList = MutableLiveData<List<KeywordHistory>>(mutableListOf())

    val suggestList: LiveData<List<SuggestItem>>
        get() = _suggestList
    private val _suggestList = MutableLiveData<List<SuggestItem>>()

    val isLoadingSuggest: LiveData<Boolean>
        get() = _isLoadingSuggest
    private val _isLoadingSuggest = MutableLiveData<Boolean>()

    /**
     * Recomputed on every keyword change without debounce. Visibility therefore switches at once,
     * while the suggestion request waits for the debounce.
     */
    val isShowSuggest: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(searchKeyword) {
                value = it.length >= MINIMAL_CHARS_TO_TRIGGER
            }
        }
    }

    val searchSelectedEvent: LiveData<KeywordSearchType>
        get() = _searchSelectedEvent
    /**
     * As a LiveEvent, each selection reaches an observer once, so a screen that re-subscribes does
     * not repeat navigation.
     */
    private val _searchSelectedEvent = LiveEvent<KeywordSearchType>()

    val keywordUpdated: LiveData<String>
        get() = _keywordUpdated
    /**
     * Carries keyword text to the view from initArgs and updateKeyword. It is separate from
     * searchKeyword, which the view writes.
     */
    private val _keywordUpdated = LiveEvent<String>()

    /**
     * The initial value comes from settings at construction. Each assignment is persisted, and
     * tracking fires only when the switch is turned off.
     */
    var switchSearchTitleOnlyState: Boolean =
        getSearchInTitleSwitchState()
        set(value) {
            field = value
            if (!value) manager.tracking.serp.trackSearchOnDescriptionOff()
            manager.settings.setIsSearchInTitleOnlySwitchState(value)
        }

    // Tracking
    private var trackingLayers = TrackingSerpVars()

    /**
     * Both start at construction, before initArgs has supplied args.
     */
    init {
        fetchKeywordHistoryList()
        observeKeywordChanges()
    }

    fun initArgs(arguments: KeywordSearchArgs) {
        args = arguments
        // This also feeds the debounced flow, so a preset keyword of two or more characters
        // triggers a suggestion fetch.
        searchKeyword.value = arguments.keyword
        _keywordUpdated.value = arguments.keyword
        trackingLayers.searchCount = arguments.searchCount
        trackingLayers.catLayers = arguments.trackingCats.toLayerVariables()
        trackingLayers.isHasCategory =
            searchUseCase.hasSpecificCategory(arguments.searchParams)
    }

    fun onKeywordSuggestSelected(keyword: String) {
        keywordSelected(keyword, KeywordSearchType.KeywordSuggest(keyword))
        manager.tracking.serp.trackSearchByKeywordSuggest(trackingLayers)
    }

    fun onCategorySuggestSelected(isOpenedFromHome: Boolean, catId: Int) {
        _searchSelectedEvent.value = KeywordSearchType.CategorySuggest(catId)
        if (isOpenedFromHome) manager.tracking.home.trackKeywordCategory()
    }

    fun onListingSuggestSelected(isOpenedFromHome: Boolean, listingId: Int) {
        // Unlike the keyword paths, this skips keywordSelected, so the keyword is neither saved to
        // history nor written into trackingLayers.
        _searchSelectedEvent.value = KeywordSearchType.ListingSuggest(getKeyword(), listingId)
        if (isOpenedFromHome) manager.tracking.home.trackSearchBySuggest(getKeyword())
    }

    fun onAllSearchResultsSelected() {
        startFreeTextSearch()
    }

    fun onKeywordHistorySelected(isOpenedFromHome: Boolean, keyword: String) {
        keywordSelected(keyword, KeywordSearchType.HistorySuggest(keyword))
        if (isOpenedFromHome) manager.tracking.home.trackSearchByHistory(keyword)
        else manager.tracking.serp.trackSearchByHistory(trackingLayers)
    }

    fun onKeyboardSearchPressed(isOpenedFromHome: Boolean) {
        startFreeTextSearch(!isOpenedFromHome) // serp tracking only when not opened from home
        if (isOpenedFromHome) manager.tracking.home.trackSearchByTyping(getKeyword())
    }

    fun onSearchPressed() {
        startFreeTextSearch()
    }

    /**
     * The index must be valid for the current list. The list is captured before the suspending
     * delete, and on success the entry is removed from that captured copy. For example, [a, b, c]
     * with index 1 deletes "b" and posts [a, c]. Non-success results leave the list unchanged.
     */
    fun deleteHistoryKeyword(index: Int) = viewModelScope.launch {
        _historyList.value?.let { historyList ->
            val keyword = historyList[index].keyword
            when(val result = keywordUseCase.deleteKeywordHistoryById(keyword)) {
                is CallResult.Success -> {
                    val updatedHistory = historyList.toMutableList()
                    updatedHistory.removeAt(index)
                    _historyList.postValue(updatedHistory)
                }
                else -> {}
            }
        }
    }

    fun saveKeyword(keyword: String) {
        // Empty keywords are skipped. The save is launched without waiting, so the search event
        // does not wait for it.
        if (keyword.isNotEmpty()) viewModelScope.launch {
            keywordUseCase.saveKeywordHistory(keyword)
        }
    }

    fun updateKeyword(keyword: String) {
        _keywordUpdated.value = keyword
    }

    fun getKeyword(): String {
        // Trims without changing searchKeyword: "  shoes " gives "shoes", and a null value gives
        // an empty string.
        return searchKeyword.value?.trim() ?: ""
    }

    private fun startFreeTextSearch(hasTracking: Boolean = true) {
        val keyword = getKeyword()
        keywordSelected(keyword, KeywordSearchType.FreeText(keyword))
        if (hasTracking) manager.tracking.serp.trackSearchByTyping(trackingLayers)
    }

    /**
     * Saving and the tracking fields come before the event, so observers and the caller's tracking
     * call both see this keyword.
     */
    private fun keywordSelected(keyword: String, type: KeywordSearchType) {
        saveKeyword(keyword)
        trackingLayers.keywordSearchText = keyword
        trackingLayers.keywordSearchMethod = type.searchMethod()
        _searchSelectedEvent.value = type
    }

    private fun observeKeywordChanges() {
        launchJobNoResult("observeKeywordChanges") {
            // Debounce runs before distinct. Typing "s", "sh", "sho" within the window emits only
            // "sho", and a value equal to the last emitted one is dropped.
            searchKeyword.asFlow()
                .debounce(config.fetchSuggestDebounce)
                .distinctUntilChanged()
                .collect { keyword ->
                    fetchSuggestList(keyword)
                }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun fetchSuggestList(keyword: String) {
        // Below two characters, the stale list is cleared and any in-flight request under the same
        // job name is cancelled. The loading flag is reset too, so it cannot stay stuck at true.
        if (keyword.length >= 2) {
            launchJobNoResult("fetchKeywordSuggestList") {
                _isLoadingSuggest.value = true
                val result = keywordUseCase.searchSuggest(keyword, args?.searchParams)
                // Cleared after the call whatever the result, before success or error is handled.
                _isLoadingSuggest.value = false
                when(result) {
                    is CallResult.Success -> _suggestList.value = vdMapper.asVdItems(result.data)
                    is CallResult.Error -> manager.log.e(TAG, "get_suggestion: ${result.message}")
                }
            }
        } else {
            _suggestList.value = listOf()
            jobs["fetchKeywordSuggestList"]?.cancel()
            _isLoadingSuggest.value = false
        }
    }

    private fun fetchKeywordHistoryList() {
        // On success the loaded history replaces _historyList.
        launchJobWithResult(
            name = "fetchKeywordHistoryList",
            call = { keywordUseCase.getKeywordHistoryList() },
            successLiveData = _historyList
        )
    }

    fun isSearchInTitleSwitchEnabled(): Boolean =
        manager.settings.isSearchInTitleSwitchEnabled()

    /**
     * Read once to seed switchSearchTitleOnlyState. Later changes go through that property's
     * setter.
     */
    fun getSearchInTitleSwitchState(): Boolean =
        manager.settings.getSearchInTitleSwitchState()

}
