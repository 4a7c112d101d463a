/*
 * Drives a zip/location picker by turning whatever lands in inputValue into GeoLocation
 * suggestions exposed through geoLocations. Input can be typed, set from a chosen location, or
 * filled in from GPS. Clicks on the GPS button and on a suggestion go out as single-delivery
 * events for the view. loadGps then writes the found city back into inputValue, which starts a new
 * lookup.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.FilterUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest

class ZipLocationViewModel @Inject constructor(
    val manager: Manager,
    private val filterUseCase: FilterUseCase,
) : BaseJobViewModel(manager) {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    val inputValue = MutableLiveData<String>()
    /**
     * Assigned in init, which runs after inputValue is initialised because Kotlin runs
     * initialisers in declaration order.
     */
    private val _geoLocations: MediatorLiveData<List<GeoLocation>>
    val geoLocations: LiveData<List<GeoLocation>> get() = _geoLocations

    private val _locationSelectedEvent = LiveEvent<GeoLocation>()
    val locationSelectedEvent: LiveData<GeoLocation> = _locationSelectedEvent

    private val _loadGpsEvent = LiveEvent<Boolean>()
    val loadGpsEvent: LiveData<Boolean> = _loadGpsEvent

    fun setTitle(title: String?) {
        _title.value = title
    }

    fun setLocation(location: GeoLocation) {
        // Writing the city feeds the same pipeline as typing, so suggestions for that city load
        // after the debounce.
        inputValue.value = location.city
    }

    private suspend fun loadLocationSuggestions(zipOrCode: String): List<GeoLocation> {
        // An error becomes an empty list, so the suggestions simply clear instead of showing a
        // failure.
        return when (val result = filterUseCase.getLocationSuggestion(zipOrCode, searchMode)) {
            is CallResult.Success -> {
                result.data
            }
            is CallResult.Error -> {
                listOf()
            }
        }
    }

    fun onGpsButtonClicked() {
        _loadGpsEvent.value = true
    }

    fun onGeoLocationItemClicked(location: GeoLocation) {
        _locationSelectedEvent.value = location
    }

    fun loadGps() {
        launchJobNoResult("loadSuggestionByGps") {
            val result = filterUseCase.getLocationGps(searchMode)
            if (result is CallResult.Success)
                // postValue works from whichever thread the job body runs on; a non-success result
                // leaves the input unchanged.
                inputValue.postValue(result.data.city)
        }
    }

    companion object {
        private const val searchMode = "zip"
    }

    init {
        _geoLocations = MediatorLiveData()
        // Suggestions follow the typed input, debounced; blank input clears the list
        inputValue
            .asFlow()
            .debounce(300)
            .mapLatest { zipOrCode ->
                if(zipOrCode.isNullOrBlank()) {
                    listOf()
                } else {
                    loadLocationSuggestions(zipOrCode)
                }
            }
            .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)
            .let { locations ->
                _geoLocations.addSource(locations) {
                    _geoLocations.value = it
                }
            }
    }
}
