/*
 * Supplies the category history screen with a list of saved categories loaded for the current
 * language, three localized titles, and actions to save a category or clear the history. The list
 * is driven by a boolean trigger. Each value set on it starts a new load through the use case, so
 * clearing the history posts the trigger again to refresh the list.
 */
package ch.pelnebex.pelnebex.presentation.serp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import javax.inject.Inject

class CategoryHistoryViewModel @Inject constructor(
    val manager: Manager,
    val categoryUseCase: CategoryUseCase
) : BaseJobViewModel(manager) {

    private val _shouldLoad = MutableLiveData(true)

    /**
     * The trigger's value is ignored. switchMap drops the previous inner liveData on each new
     * value, so observers only get the latest load's result.
     */
    private val _categories = _shouldLoad.switchMap {
        liveData {
            val response = categoryUseCase.getHistoryCategories(manager.lng.currentLanguageIso)
            emit(response)
        }
    }

    val categories: LiveData<List<Category>> = _categories

    /**
     * Built on the first getter call. NONE skips locking, so that first access must come from a
     * single thread.
     */
    private val _historyTitle: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(manager.trm.getText(TextResource::categorieslast))
    }
    fun getHistoryTitle(): LiveData<String> {
        return _historyTitle
    }

    private val _categoryTitle: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(manager.trm.getText(TextResource::categories))
    }
    fun getCategoryTitle(): LiveData<String> {
        return _categoryTitle
    }

    private val _deleteHistoryTitle: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(manager.trm.getText(TextResource::actiondeletelastcategoriesvisited))
    }
    fun getDeleteHistoryTitle(): LiveData<String> {
        return _deleteHistoryTitle
    }


    fun onClearHistoryCategoriesClicked() {
        launchJobNoResult("clearHistoryCategories") {
            categoryUseCase.clearHistoryCategories()
            // Re-emit the current value to reload the history categories
            _shouldLoad.postValue(_shouldLoad.value)
        }
    }

    /**
     * Only stores the category. Unlike clearing, this does not reload the displayed list.
     */
    fun saveHistoryCategory(category: Category) {
        launchJobNoResult("saveHistoryCategory") {
            categoryUseCase.saveHistoryCategory(category)
        }
    }
}
