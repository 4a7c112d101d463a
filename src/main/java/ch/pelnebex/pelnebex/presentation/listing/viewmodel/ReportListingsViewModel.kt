/*
 * Runs a report-listing form: an email, a reason picked from a loaded list, a chain of category
 * levels and a note, which are checked and then sent through ReportListingUseCase.
 * loadReportReasons fills the reason list. A reason whose messageType is CATEGORY_PATH loads the
 * root categories, and each category pick loads its children into the next level; levels are keyed
 * 0, 1, 2… in SparseArrays. onCategoriesButtonClicked records which list the popup shows (-1 for
 * reasons) and must come before onCategorySelected, which reads that index. The error LiveData
 * stay silent on their first emission, and isValidData assigns values to themselves so those
 * mappers run again and show errors. One-shot results reach the screen through LiveEvent fields.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase
import ch.pelnebex.pelnebex.domain.interactor.listing.ReportListingUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryViewData
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportListingViewDataMapper
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData
import ch.pelnebex.pelnebex.presentation.utils.EmailAddressUtils
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class ReportListingsViewModel @Inject constructor(
	val manager: Manager,
	private val categoryUseCase: CategoryUseCase,
	private val reportListingUseCase: ReportListingUseCase,
	private val memberAccountManager: MemberAccountManager,
	private val viewDataMapper: ReportListingViewDataMapper
) : BaseJobViewModel(manager) {

	/**
	 * Values of a reason's messageType: CATEGORY_PATH makes the reason lead into category levels,
	 * STANDARD_REQUIRED makes the note mandatory.
	 */
	companion object {
		private const val CATEGORY_PATH = "categoryPath"
		private const val STANDARD_REQUIRED = "standardRequired"
	}

	// region Var
	private var _listingId: Int = 0

	/**
	 * Each flag stays true until its error mapper first runs, so that first emission yields no
	 * error; later blank or invalid values yield the error text.
	 */
	private var _isEmailFirstLoaded: Boolean = true
	private var _isNoteFirstLoaded: Boolean = true
	private var _isReasonFirstLoaded: Boolean = true
	/**
	 * The same first-emission flag per category level; a missing key reads as false, so only
	 * levels that handleCategoriesResult put to true suppress their first error.
	 */
	private val _isCategoriesFirstLoaded = SparseBooleanArray()

	/**
	 * Used only to build the category layers passed to trackFraudSent.
	 */
	private var _trackCategories: List<CategoryTrackViewData> = emptyList()

	/**
	 * Level whose popup is open: -1 is the reason list, 0 the root categories, n the nth
	 * sub-level.
	 */
	private var _currCategoryIndex: Int = -1
	/**
	 * After a successful load, index 0 holds the reason that was selected at load time, so popup
	 * positions index this list directly.
	 */
	private var _reasons: List<ReportReasonViewData> = emptyList()

	private val _reportSuccessEvent = LiveEvent<String>()
	private val _newFieldEvent = LiveEvent<ShowNewField>()
	private val _showCategoryEvent = LiveEvent<ShowCategory>()
	// endregion Var

	// region Text
	private val reasonsTitle: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudReasonsTitle)
	}

	private val reasonsPopupTitle: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudReasonPopupTitle)
	}

	private val categoriesTitle: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudCategoriesTitle)
	}

	private val subCategoriesTitle: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudSubCategoriesTitle)
	}

	private val categoriesPopupTitle: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudCategoriesPopupTitle)
	}

	private val successMessage: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudSuccessMessage)
	}

	private val requiredField: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudRequiredField)
	}

	private val pleaseSelectTitle: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudPleaseSelect)
	}

	private val invalidEmail: String by lazy(LazyThreadSafetyMode.NONE) {
		manager.trm.getText(TextResource::listingFraudInvalidEmail)
	}
	// endregion Text

	// region LiveData Selected Field
	// Placeholder reason shown until the user picks one
	private val _selectedReason: MutableLiveData<ReportReasonViewData> = MutableLiveData(
		ReportReasonViewData(name = pleaseSelectTitle)
	)
	/**
	 * Options per level; each list starts with that level's placeholder, so a popup position
	 * indexes it directly.
	 */
	private val _categories = SparseArray<List<CategoryViewData>>()
	/**
	 * Selected option per level; keys stay contiguous from 0, so the entry at size() - 1 is the
	 * deepest level, whose id is sent with the report.
	 */
	private val _selectedCategories = SparseArray<MutableLiveData<CategoryViewData>>()
	// endregion LiveData Selected Field

	// region Output
	val emailAccount = MutableLiveData(memberAccountManager.accountEmail())
	val note = MutableLiveData<String>()

	val screenTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
		MutableLiveData(manager.trm.getText(TextResource::listingFraudScreenTitle))
	}

	val textEmailAddress: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
		MutableLiveData(manager.trm.getText(TextResource::usernamePlaceholder) + " *")
	}

	val textSend: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
		MutableLiveData(manager.trm.getText(TextResource::actionsend))
	}

	/**
	 * Yields invalidEmail for a blank or malformed address, except on the first emission.
	 */
	val emailErrorText: LiveData<String?> =
		emailAccount.map {
			if (!_isEmailFirstLoaded) {
				if (it.isNullOrBlank() || !EmailAddressUtils.isValidEmail(it)) {
					return@map invalidEmail
				}
			}
			_isEmailFirstLoaded = false
			null
		}

	/**
	 * A reason with name X and messageType STANDARD_REQUIRED gives the hint "X *", marking the
	 * note as required.
	 */
	val noteHintText =
		_selectedReason.map {
			if (_selectedReason.value?.messageType == STANDARD_REQUIRED) {
				"${it.name} *"
			} else {
				it.name
			}
		}
	/**
	 * Only a blank note under a STANDARD_REQUIRED reason is an error; other reasons accept an
	 * empty note.
	 */
	val noteErrorText: LiveData<String?> =
		note.map {
			if (!_isNoteFirstLoaded) {
				if (it.isNullOrBlank() && _selectedReason.value?.messageType == STANDARD_REQUIRED) {
					return@map requiredField
				}
			}
			_isNoteFirstLoaded = false
			null
		}

	val reportSuccessEvent: LiveEvent<String>
		get() = _reportSuccessEvent

	val newFieldEvent: LiveData<ShowNewField>
		get() = _newFieldEvent

	val showCategoryEvent: LiveData<ShowCategory>
		get() = _showCategoryEvent

	val selectedReason: LiveData<ReportReasonViewData>
		get() = _selectedReason

	val selectedCategories: SparseArray<MutableLiveData<CategoryViewData>>
		get() = _selectedCategories
	// endregion Output

	// region Input
	fun setListingId(listingId: Int) {
		_listingId = listingId
	}

	fun setTrackCategories(categories: List<CategoryTrackViewData>) {
		_trackCategories = categories
	}

	/**
	 * Emits the options for the chosen level and the index of the current choice in them; indexOf
	 * gives -1 when that choice is not in the list.
	 */
	fun onCategoriesButtonClicked(categoryIndex: Int) {
		_currCategoryIndex = categoryIndex
		_showCategoryEvent.value = if (_currCategoryIndex < 0) {
			ShowCategory(
				reasonsPopupTitle,
				_reasons.indexOf(_selectedReason.value),
				_reasons.map { it.name }
			)
		} else {
			ShowCategory(
				categoriesPopupTitle,
				_categories[_currCategoryIndex].indexOf(_selectedCategories[_currCategoryIndex].value),
				_categories[_currCategoryIndex].map { it.name }
			)
		}
	}

	/**
	 * selectedPosition indexes the list chosen by the last onCategoriesButtonClicked call.
	 */
	fun onCategorySelected(selectedPosition: Int) {
		if (_currCategoryIndex < 0) {
			val reason = _reasons[selectedPosition]

			// A category-path reason clears the note and starts the category chain. Any other
			// reason drops every category level, resets the note flag and re-emits the note so a
			// stale note error clears, and asks the screen for the note field.
			if (hasCategories(reason)) {
				note.value = null
				loadRootCategories(selectedPosition)
			} else {
				_isNoteFirstLoaded = true
				_selectedCategories.clear()
				_newFieldEvent.value = ShowNewField(
					categoryIndex = _currCategoryIndex,
					selectedPosition = selectedPosition,
					hasNote = true
				)
				note.value = note.value
			}

			_selectedReason.value = reason
		} else {
			val category = _categories[_currCategoryIndex][selectedPosition]
			// A real category (id >= 0) loads its children; the placeholder (negative id) only
			// reports the level change without loading anything.
			if (category.id >= 0) {
				loadCategories(selectedPosition, category.id)
			} else {
				_newFieldEvent.value = ShowNewField(
					categoryIndex = _currCategoryIndex,
					selectedPosition = selectedPosition,
					hasNote = false
				)
			}

			_selectedCategories[_currCategoryIndex].value = category
		}
	}

	private fun hasCategories(reason: ReportReasonViewData): Boolean {
		return reason.messageType == CATEGORY_PATH
	}

	/**
	 * Only level 0 gets a title, the selected reason's messageDescription; every other level maps
	 * to null.
	 */
	fun getCategoryTitleText(categoryIndex: Int): LiveData<String?> {
		return _selectedReason.map {
			if (categoryIndex == 0 && it != null) it.messageDescription else null
		}
	}

	/**
	 * Every selector hint ends in " *" because each level is required: -1 uses the reasons title,
	 * 0 the categories title, deeper levels the sub-categories title.
	 */
	fun getCategoryHintText(categoryIndex: Int): LiveData<String> {
		return MutableLiveData(
			when {
				categoryIndex < 0 -> {
					"$reasonsTitle *"
				}
				categoryIndex == 0 -> {
					"$categoriesTitle *"
				}
				else -> {
					"$subCategoriesTitle *"
				}
			}
		)
	}

	/**
	 * Precondition: for categoryIndex >= 0, that level must already exist in _selectedCategories.
	 * A negative id, meaning the placeholder, shows requiredField after the first emission.
	 */
	fun getCategoryErrorText(categoryIndex: Int): LiveData<String?> {
		return if (categoryIndex < 0) {
			_selectedReason.map {
				if (!_isReasonFirstLoaded && it.reasonId < 0) {
					requiredField
				} else {
					_isReasonFirstLoaded = false
					null
				}
			}
		} else {
			_selectedCategories[categoryIndex].map {
				if (!_isCategoriesFirstLoaded[categoryIndex] && it.id < 0) {
					requiredField
				} else {
					_isCategoriesFirstLoaded.put(categoryIndex, false)
					null
				}
			}
		}
	}

	fun onSendButtonClicked() {
		// Tracking fires before validation, so it is recorded even when the form is rejected.
		manager.tracking.listing.trackFraudSent(
			_listingId,
			_trackCategories.toTrackCatLayers()
		)

		if (isValidData()) {
			launchJobNoResult("reportListing") {
				// Missing values fall back to "" or 0; the category id is that of the deepest
				// level, or null when no category level exists.
				val result = reportListingUseCase.reportListing(
					_listingId,
					emailAccount.value?.trim() ?: "",
					_selectedReason.value?.reasonId ?: 0,
					_selectedReason.value?.name ?: "",
					_selectedReason.value?.attributeId ?: 0,
					note.value?.trim(),
					if (_selectedCategories.size() != 0) _selectedCategories[_selectedCategories.size() - 1].value?.id else null
				)

				// Success emits the success text once; an error message goes to errorMessageData;
				// any other result is ignored.
				if (result is CallResult.Success) {
					_reportSuccessEvent.postValue(successMessage)
				} else if (result is CallResult.Error) {
					errorMessageData.postValue(result.message)
				}
			}
		}
	}

	/**
	 * Every check runs without stopping early, so all invalid fields show their errors at once;
	 * each self-assignment re-emits the value so its error mapper runs again.
	 */
	private fun isValidData(): Boolean {
		var result = true

		if (emailAccount.value.isNullOrBlank() || !EmailAddressUtils.isValidEmail(emailAccount.value ?: "")) {
			emailAccount.value = emailAccount.value
			result = false
		}

		if ((_selectedReason.value?.reasonId ?: -1) < 0) {
			_selectedReason.value = _selectedReason.value
			result = false
		}

		if (note.value.isNullOrBlank() && _selectedReason.value?.messageType == STANDARD_REQUIRED) {
			note.value = note.value
			result = false
		}

		// Each level still on its placeholder (negative id) fails validation.
		val categoryCount = _selectedCategories.size()
		if (categoryCount > 0) {
			for (i in 0 until categoryCount) {
				val selected = _selectedCategories.valueAt(i)
				val category = selected.value

				if ((category?.id ?: -1) < 0) {
					selected.value = selected.value
					result = false
				}
			}
		}

		return result
	}
	// endregion Input

	// region State Events
	data class ShowCategory(
		val textDialogTitle: String,
		val selectedPosition: Int,
		val categories: List<String>
	)

	data class ShowNewField(
		val categoryIndex: Int,
		val selectedPosition: Int,
		val hasNote: Boolean
	)
	// endregion State Events

	// region Network Call
	fun loadReportReasons(categoryId: Int) {
		launchJobNoResult("reportreasons") {
			val result = reportListingUseCase.loadReportReasons(categoryId)

			if (result is CallResult.Success) {
				// Maps the loaded reasons and puts the currently selected reason (at first the
				// placeholder) at index 0, matching the popup positions.
				_reasons = result.data.map {
					viewDataMapper.mapToReportReasonVd(it)
				}.toMutableList().also {
					_selectedReason.value?.let { initReason ->
						it.add(0, initReason)
					}
				}
			} else if (result is CallResult.Error) {
				errorMessageData.postValue(result.message)
			}
		}
	}

	private fun loadRootCategories(selectedPosition: Int) {
		launchJobNoResult("rootcategories") {
			val rootCategory = categoryUseCase.getRootCategory()
			handleCategoriesResult(selectedPosition, rootCategory)
		}
	}

	private fun loadCategories(selectedPosition: Int, categoryId: Int) {
		launchJobNoResult("categories") {
			val category = categoryUseCase.getCategory(categoryId)
			handleCategoriesResult(selectedPosition, category)
		}
	}

	/**
	 * Runs when a category load finishes and uses _currCategoryIndex as it is at that moment.
	 */
	private fun handleCategoriesResult(selectedPosition: Int, result: CallResult<Category>) {
		if (result is CallResult.Success) {
			// A category with children adds a level after the current one. A leaf at level -1
			// changes nothing.
			if (result.data.hasChildren) {
				// A new reason starts a fresh chain: every level is cleared and level 0 gets the
				// placeholder followed by the root's children.
				if (_currCategoryIndex < 0) {
					_isCategoriesFirstLoaded.put(0, true)
					_selectedCategories.clear()
					_selectedCategories.put(
						0,
						MutableLiveData(CategoryViewData(name = pleaseSelectTitle))
					)
					_categories.put(0, result.data.children?.map { category ->
						viewDataMapper.mapToCategoryVd(category)
					}?.toMutableList()?.also { categories ->
						_selectedCategories[0].value?.let {
							categories.add(0, it)
						}
					})
				} else {
					_isCategoriesFirstLoaded.put(_currCategoryIndex + 1, true)
					// Drop the deeper levels below the changed one
					val removeCount = _selectedCategories.size() - (_currCategoryIndex + 1)
					if (removeCount > 0) {
						_selectedCategories.removeAtRange(_currCategoryIndex + 1, removeCount)
					}
					_selectedCategories.put(
						(_currCategoryIndex + 1),
						MutableLiveData(CategoryViewData(name = pleaseSelectTitle))
					)
					_categories.put(_currCategoryIndex + 1, result.data.children?.map { category ->
						viewDataMapper.mapToCategoryVd(category)
					}?.toMutableList()?.also { categories ->
						_selectedCategories[_currCategoryIndex + 1].value?.let {
							categories.add(0, it)
						}
					})
				}

				// Tells the screen to add the field for the level after _currCategoryIndex.
				_newFieldEvent.value = ShowNewField(_currCategoryIndex, selectedPosition, false)
			} else if (_currCategoryIndex >= 0) {
				// A leaf ends the path, so drop the deeper levels below the changed one
				val removeCount = _selectedCategories.size() - (_currCategoryIndex + 1)
				if (removeCount > 0) {
					_selectedCategories.removeAtRange(_currCategoryIndex + 1, removeCount)
					// Position 0 adds no field: the screen only drops the fields after this level.
					_newFieldEvent.value = ShowNewField(_currCategoryIndex, 0, false)
				}
			}
		} else if (result is CallResult.Error) {
			errorMessageData.postValue(result.message)
		}
	}
	// endregion Network Call
}
