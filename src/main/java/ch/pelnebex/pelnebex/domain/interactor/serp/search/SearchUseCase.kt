/*
 * Holds the search parameters of a results page together with an optional draft copy that collects
 * edits until stopDraftMode accepts or drops them. Every update method builds a new SearchParams
 * by copying whichever state sParams points at, and returns it, or returns null when the value
 * already matches, so callers react only to real changes. The class also turns parameters into
 * maps for SearchRepo and CategoryRepo calls, caches sorting options per category id and search
 * text, and walks the tree in searchCategory to list the selected category path.
 */
package ch.pelnebex.pelnebex.domain.interactor.serp.search

import ch.pelnebex.pelnebex.domain.ext.isEqual
import ch.pelnebex.pelnebex.domain.ext.toMap
import ch.pelnebex.pelnebex.domain.ext.toParamFilter
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.model.serp.search.ParamFilter
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams
import ch.pelnebex.pelnebex.domain.model.sorting.SortingOption
import ch.pelnebex.pelnebex.domain.repository.CategoryRepo
import ch.pelnebex.pelnebex.domain.repository.SearchRepo
import javax.inject.Inject

class SearchUseCase @Inject constructor(
    private val serpRepo: SearchRepo,
    private val categoryRepo: CategoryRepo,
    private val logManager: LogManager
) {
    companion object {
        private val TAG = SearchUseCase::class.java.simpleName
    }

    /**
     * Search parameters currently being edited: the draft state while in draft mode, otherwise the applied state.
     * Draft modifications will only be applied to the real state if [stopDraftMode] is called with "acceptChanges == true"
     */
    private var sParams: SearchParams
        get() = searchParamsDraft ?: searchParams
        set(value) {
            // While a draft exists, writes go only to the draft, so searchParams stays unchanged
            // until stopDraftMode accepts the changes.
            if (searchParamsDraft != null) searchParamsDraft = value
            else searchParams = value
        }
    /**
     * Non-null exactly while draft mode is on; isDraftMode and sParams both depend on this.
     */
    var searchParamsDraft: SearchParams? = null
        private set

    /**
     * Applied state; starts with an empty ParamFilter and no attribute filters.
     */
    var searchParams: SearchParams =
        SearchParams(ParamFilter(), emptyList())
        private set

    /**
     * Set from outside; getCategoryTreeIds returns null while this is null.
     */
    var searchCategory: SearchCategory? = null

    val isDraftMode: Boolean
        get() = searchParamsDraft != null

    /**
     * ##########################################################################################################################
     * # Draft mode
     */
    @Synchronized
    fun startDraftMode() {
        // The draft starts as the applied instance itself; updates replace it with copies instead
        // of changing it, so the applied state stays intact. Calling this again while in draft
        // mode discards pending draft edits.
        searchParamsDraft = searchParams
    }

    @Synchronized
    fun stopDraftMode(acceptChanges: Boolean): SearchParams? {
        val changedSearchParams = searchParamsDraft
        // The draft is cleared in every case, so draft mode ends whether changes are accepted or
        // not.
        searchParamsDraft = null

        // Non-null only if acceptance was asked, a draft existed, and it differs from the applied
        // state by isEqual; an unchanged draft returns null even when accepted.
        return if (acceptChanges && changedSearchParams != null && !searchParams.isEqual(changedSearchParams)) {
            searchParams = changedSearchParams
            changedSearchParams
        } else {
            null
        }
    }


    /**
     * ##########################################################################################################################
     * # Update Search Params
     * @return Updated searchParams or null if there were no changes
     */
    fun updateSearchParams(
        paramFilterMap: Map<String, String>,
        attributes: List<AttrFilter>
    ): SearchParams? {
        // Replaces the filter and attributes together, building the filter from the map, instead
        // of changing single fields.
        val searchParamsRequest = SearchParams(paramFilterMap.toParamFilter(), attributes)
        return if (!sParams.isEqual(searchParamsRequest)) {
            sParams = searchParamsRequest
            sParams
        } else {
            null
        }
    }

    fun updateSearchText(searchText: String?): SearchParams? {
        return if (sParams.paramFilter.fullTextSearch == searchText) {
            null
        } else {
            sParams =
                sParams.copy(paramFilter = sParams.paramFilter.copy(fullTextSearch = searchText))
            sParams
        }
    }

    fun updateSearchInTitleSwitchStateParam(isActive: Boolean): SearchParams? {
        return if (sParams.paramFilter.searchInTitleOnly == isActive) {
            null
        } else {
            sParams = sParams.copy(paramFilter = sParams.paramFilter.copy(searchInTitleOnly = isActive))
            sParams
        }
    }

    fun updateCategoryId(categoryId: Int?): SearchParams? {
        // Category ids up to 1 don't denote a specific category
        val requestCatId = if (categoryId != null && categoryId > 1) categoryId else null

        // Compared as strings because ParamFilter stores the id as text; e.g. 0, 1 and null all
        // become null, while 42 becomes "42".
        return if (sParams.paramFilter.categoryId == requestCatId?.toString()) {
            null
        } else {
            sParams =
                sParams.copy(paramFilter = sParams.paramFilter.copy(categoryId = requestCatId?.toString()))
            sParams
        }
    }

    fun updateMemberId(memberId: Int?): SearchParams? {
        return if (sParams.paramFilter.memberId == memberId?.toString()) {
            null
        } else {
            sParams =
                sParams.copy(paramFilter = sParams.paramFilter.copy(memberId = memberId?.toString()))
            sParams
        }
    }

    fun updateAttributes(attributes: List<AttrFilter>): SearchParams? {
        // Plain list equality, so the same filters in a different order count as a change.
        return if (sParams.attrFilters == attributes) {
            null
        } else {
            sParams = sParams.copy(attrFilters = attributes)
            sParams
        }
    }

    fun updateSorting(sortField: String?, sortOrder: String?): SearchParams? {
        // Counts as a change if either the field or the order differs.
        return if (sParams.paramFilter.sortField == sortField && sParams.paramFilter.sortOrder == sortOrder) {
            null
        } else {
            sParams =
                sParams.copy(paramFilter = sParams.paramFilter.copy(sortField = sortField, sortOrder = sortOrder))
            sParams
        }
    }


    fun hasSpecificCategory(searchParams: Map<String, String>): Boolean {
        // Category ids up to 1 don't denote a specific category
        return (searchParams["cid"]?.toIntOrNull() ?: 0) > 1
    }

    fun isValidSpecificCatId(id: Int?): Boolean {
        return (id ?: 0) > 1
    }


    suspend fun getSearchCount(
        searchParams: SearchParams
    ): CallResult<Int> {
        // Uses the passed params only and leaves stored state untouched.
        return serpRepo.getListingsCount(searchParams.toMap())
    }



    /**
     * Category id and text the cached sorting options were fetched for; they form the cache key.
     */
    private var currentSortParamCatId: String? = null
    private var currentSortParamText: String? = null
    private var currentSortOptions: List<SortingOption>? = null
    suspend fun getSortingOptions(): List<SortingOption>? {
        // Reads the applied searchParams, not the draft, so options follow the applied state even
        // in draft mode.
        val sParamCatId = searchParams.paramFilter.categoryId
        val sParamText = searchParams.paramFilter.fullTextSearch
        // A hit needs both keys equal, with null matching null, and a non-null cached list.
        return if (currentSortOptions != null && sParamCatId == currentSortParamCatId && sParamText == currentSortParamText) {
            currentSortOptions
        } else {
            val paramFilterMap = HashMap<String, String>()
            // Only non-null values are added, so an unset category or text is simply absent from
            // the request map.
            sParamCatId?.let { csParamCatId ->
                paramFilterMap["cid"] = csParamCatId
            }
            sParamText?.let { csParamText ->
                paramFilterMap["textSearch"] = csParamText
            }
            val result = serpRepo.getSortingOptions(paramFilterMap)
            when(result) {
                is CallResult.Success -> {
                    currentSortParamCatId = sParamCatId
                    currentSortParamText = sParamText
                    currentSortOptions = result.data
                }
                is CallResult.Error -> {
                    // On error the cache is cleared, so null is returned and the next call fetches
                    // again.
                    currentSortParamCatId = null
                    currentSortParamText = null
                    currentSortOptions = null
                }
            }

            currentSortOptions
        }
    }

    suspend fun getCategoryIdByName(
        categoryName: String?, language: String?
    ): Int? {
        return when(val result = categoryRepo.getSearchCategoryByName(
            language, categoryName
        )) {
            is CallResult.Success -> result.data.selectedCategoryId
            is CallResult.Error -> {
                // Failures are only logged; callers get null and cannot tell a failure from a
                // missing id.
                logManager.d(TAG, "getSearchCategoryByName() categoryName=$categoryName | lng=$language | error=${result.message}")
                null
            }
        }
    }

    suspend fun getSearchCategory(
        searchParams: SearchParams,
        requestedCategoryId: Int = 0
    ): CallResult<SearchCategory> {
        // The requested id replaces any category in the passed params; the default 0 sends "0".
        // The caller's object is not changed.
        val paramFilterTmp = searchParams.paramFilter.copy(categoryId = requestedCategoryId.toString())
        val searchParamsTmp = searchParams.copy(paramFilter = paramFilterTmp)
        val paramFilterMapTmp = searchParamsTmp.toMap().toMutableMap()
        // Extra flag added on top of the mapped params for this request only.
        paramFilterMapTmp["parents"] = "true"
        return serpRepo.getSearchCategory(paramFilterMapTmp)
    }

    fun getCategoryTreeIds(): List<Int>? {
        return searchCategory?.let { sc ->
            val categoryIdList = mutableListOf<Int>()
            // E.g. path 1 > 5 > 9 with 9 selected: the recursion adds 9, then 5, then 1, giving
            // [9, 5, 1], reversed to [1, 5, 9]. If nothing is selected the list stays empty rather
            // than null.
            findSelectedCat(categoryIdList, sc.categoryPath)
            // Bring in right order with the selected categoryId as last element
            categoryIdList.reversed()
        }
    }

    /**
     * Scan down the tree to find the already selected category.
     * On return (up the tree), add the [currentCat]'s Id
     */
    private fun findSelectedCat(categoryIds: MutableList<Int>, currentCat: Category): Boolean {
        // A selected node ends the search without checking its children, so the first selected
        // node in depth-first order wins.
        if (currentCat.isSelected) {
            categoryIds.add(currentCat.id)
            return true
        }
        currentCat.children?.let { children ->
            for (childCat in children) {
                // Parent ids are added only on the way back up from the branch that held the
                // selection, so sibling branches leave no ids.
                if (findSelectedCat(categoryIds, childCat)) {
                    categoryIds.add(currentCat.id)
                    return true
                }
            }
        }

        // Null or empty children end this branch with no selection.
        return false
    }
}
