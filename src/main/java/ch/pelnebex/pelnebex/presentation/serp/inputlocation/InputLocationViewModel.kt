/*
 * Holds the state of a screen where the user enters a zip or city and a radius for a location
 * filter. setOriginAttrFilter seeds it from an incoming LocationAttrFilter. Every later change to
 * zipOrCode passes through updateInputType, which switches between history and suggestion modes
 * and sets the radius and clear states. Suggestion, history and GPS lookups run as jobs through
 * FilterUseCase and post their results to LiveData. applyChange copies the origin filter with the
 * current text and radius and emits it once. setOriginAttrFilter must run before applyChange or
 * getRadiusOptions.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.FilterUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.domain.model.serp.filter.LocationAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

class InputLocationViewModel @Inject constructor(
    private val manager: Manager,
    private val filterUseCase: FilterUseCase,
) : BaseJobViewModel(manager) {

    companion object {
        private const val searchMode = "zipOrCity"
    }

    /**
     * Set only by setOriginAttrFilter; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originAttrFilter: LocationAttrFilter private set
    val zipOrCode = MutableLiveData<String>()
    val radius = MutableLiveData<AttrFilterElementOption>()

    private val _gps = MutableLiveData<String>()
    val gps: LiveData<String> = _gps
    private val _suggestions = MutableLiveData<Pair<String, List<GeoLocation>>>()
    val suggestions: LiveData<Pair<String, List<GeoLocation>>> = _suggestions
    private val _histories = MutableLiveData<List<GeoLocation>>()
    val histories: LiveData<List<GeoLocation>> = _histories
    private val _inputtingType = MutableLiveData<InputType>()
    val inputtingType: LiveData<InputType> = _inputtingType
    private val _enableRadius = MutableLiveData<Boolean>()
    val enableRadius: LiveData<Boolean> = _enableRadius
    /**
     * LiveEvent hands each applied filter to observers once, so a re-subscribing screen does not
     * apply it again.
     */
    private val _appliedAttrFilter = LiveEvent<LocationAttrFilter>()
    val appliedAttrFilter: LiveData<LocationAttrFilter> = _appliedAttrFilter
    private val _isLoadingGps = MutableLiveData<Boolean>()
    val isLoadingGps: LiveData<Boolean> = _isLoadingGps
    private val _isAbleClear = LiveEvent<Boolean>()
    val isAbleClear: LiveData<Boolean> = _isAbleClear
    val textDone by lazy { manager.trm.getText(TextResource::actionaccept) }

    val title = MutableLiveData<String>()
    val zipOrCodeHint = MutableLiveData<String>()
    val radiusHint = MutableLiveData<String>()

    // When false, the next suggestion result is replaced by an empty list
    private var isEnableSuggest = true

    val textRadiusHint get() = radiusHint.value ?: ""
    val textZipOrCodeHint get() = zipOrCodeHint.value ?: ""
    val textTitle get() = title.value ?: ""

    /**
     * mapLatest runs updateInputType for every zipOrCode value, including values set by
     * setOriginAttrFilter and clear.
     */
    init {
        zipOrCode.asFlow()
            .mapLatest { updateInputType(it) }
            .launchIn(viewModelScope)
    }

    fun loadSuggestion() {
        // Null or blank input returns before any lookup, so the previous suggestions stay posted.
        val text = zipOrCode.value?.trim() ?: return
        if (text.isEmpty()) return

        // Stops the GPS spinner, since typed text supersedes a pending GPS result.
        cancelLoadGps()
        launchJobNoResult("loadSuggestion") {
            val suggestions = when (val result = filterUseCase.getLocationSuggestion(text, searchMode)) {
                is CallResult.Success -> result.data
                is CallResult.Error -> emptyList()
            }
            // For example, a GPS fill calls postponeSuggestion; the next lookup then posts an
            // empty list for that text once and turns suggestions back on.
            if (isEnableSuggest) {
                _suggestions.postValue(text to suggestions)
            } else {
                isEnableSuggest = true
                _suggestions.postValue(text to emptyList())
            }
        }
    }

    fun loadHistory() {
        cancelLoadGps()
        launchJobNoResult("loadHistory") {
            val histories = filterUseCase.getLocationHistory()
            _histories.postValue(histories)
        }
    }

    fun loadGps() {
        // Ignores repeated taps while a GPS lookup is running.
        if (_isLoadingGps.value == true) return

        _isLoadingGps.value = true
        launchJobNoResult("loadGps") {
            val gpsText = when (val result = filterUseCase.getLocationGps(searchMode)) {
                is CallResult.Success -> {
                    // Set before the text is posted, so the resulting suggestion lookup shows no
                    // list for the GPS-filled text.
                    postponeSuggestion()
                    filterUseCase.locationToString(result.data)
                }
                is CallResult.Error -> ""
            }

            // On error an empty string is posted, and the loading flag is cleared in both cases.
            _gps.postValue(gpsText)
            _isLoadingGps.postValue(false)
        }
    }

    fun inputTypeGps() {
        _inputtingType.value = InputType.GPS
    }

    fun updateInputType(inputtingText: String) {
        updateInputTypeInternal(inputtingText)
        updateClearState()
    }

    fun applyChange() {
        addLocationToHistory()
        // The radius is disabled when the text is null or empty. selectedValue becomes null when
        // no radius option is held.
        val locationAttrFilter = originAttrFilter.copy(
            zipCityElement = originAttrFilter.zipCityElement.copy(
                text = zipOrCode.value
            ),
            radiusElement = originAttrFilter.radiusElement.copy(
                isDisabled = zipOrCode.value.isNullOrEmpty(),
                selectedValue = radius.value?.value,
            )
        )

        _appliedAttrFilter.postValue(locationAttrFilter)
    }

    fun postponeSuggestion() {
        isEnableSuggest = false
    }

    fun addLocationToHistory() {
        // A null text skips the history, but an empty string is still passed on.
        filterUseCase.addLocationToHistory(zipAndCity = zipOrCode.value ?: return)
    }

    fun selectRadius(option: AttrFilterElementOption) {
        // postValue applies later on the main thread, so an immediate getSelectedRadius call may
        // still return the previous option.
        radius.postValue(option)
    }

    fun getSelectedRadius(): AttrFilterElementOption? = radius.value

    fun getRadiusOptions(): List<AttrFilterElementOption> =
        originAttrFilter.radiusElement.options

    fun setOriginAttrFilter(attrFilter: LocationAttrFilter) {
        originAttrFilter = attrFilter

        val zipCityElement = attrFilter.zipCityElement
        val radiusElement = originAttrFilter.radiusElement

        // Falls back to the first option when nothing is selected or no option matches, or to
        // "0 km" when no options exist.
        val selectedValue =
            radiusElement.selectedValue
                ?.let { selectedValue ->
                    radiusElement.options.find { it.value == selectedValue }
                }
                ?: radiusElement.options.firstOrNull() ?: emptyRadius()

        radius.value = selectedValue
        zipOrCodeHint.value = zipCityElement.label
        radiusHint.value = radiusElement.label
        title.value = originAttrFilter.title

        val text = zipCityElement.text.orEmpty()
        // A stored text is restored with suggestions postponed, and the flow in init then moves to
        // suggestion mode.
        if (text.isNotEmpty()) {
            postponeSuggestion()
            zipOrCode.value = text
        } else {
            // With no stored text, zipOrCode is left untouched and history mode is set directly.
            _inputtingType.value = InputType.HISTORY
        }
    }

    fun clear() {
        zipOrCode.value = ""
    }


    /**
     * Clearing the text also resets the radius to the first option and disables it.
     */
    private fun updateInputTypeInternal(inputtingText: String) {
        if (inputtingText.isBlank()) {
            _inputtingType.value = InputType.HISTORY
            _enableRadius.value = false
            radius.value = getRadiusOptions().firstOrNull() ?: emptyRadius()
        } else {
            _inputtingType.value = InputType.SUGGESTION
            _enableRadius.value = true
        }
    }

    private fun updateClearState() {
        // Reads zipOrCode.value instead of the flow's argument, which should match because the
        // flow emits the current value.
        _isAbleClear.postValue(zipOrCode.value.isNullOrBlank().not())
    }

    /**
     * Used as the radius fallback when the filter offers no options.
     */
    private fun emptyRadius() = AttrFilterElementOption("0 km", "")

    /**
     * Posts false to isLoadingGps, so loadGps accepts a new request.
     */
    private fun cancelLoadGps() {
        launchJobNoResult("loadGps") {
            _isLoadingGps.postValue(false)
        }
    }
}
