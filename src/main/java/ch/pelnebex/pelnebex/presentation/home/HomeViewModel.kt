/*
 * Holds home screen state: one-shot click signals, localized texts, and a counter of refreshes
 * still running. Callers raise the counter before each refresh starts and lower it as each one
 * finishes, and onRefreshFinished passes on only the zero value. Screen tracking, and a settings
 * fetch that runs only outside live builds, are separate calls with no shared state.
 */
package ch.pelnebex.pelnebex.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.filter

class HomeViewModel @Inject constructor(
    val manager: Manager,
) : BaseJobViewModel(manager) {

    // region:: Events and observables
    private val _refreshCounter = MutableLiveData<Int>()
    private val _signInClicked = LiveEvent<Any>()
    private val _searchBarClicked = LiveEvent<Any>()

    /**
     * Emits only when the counter is set to 0. For example, two increases give 1 then 2, two
     * reduces give 1 then 0, and only the 0 gets through. The maximal timeout keeps the flow
     * collecting while no observer is attached.
     */
    val onRefreshFinished: LiveData<Int> =
        _refreshCounter.asFlow().filter { it == 0 }.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)
    val signInClicked: LiveData<Any>
        get() = _signInClicked
    val searchBarClicked: LiveData<Any>
        get() = _searchBarClicked
    //endregion

    //region:: View states
    val textSearchKeyword by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getText(TextResource::searchkeyword) }
    val textPelnebexClaim by lazy(LazyThreadSafetyMode.NONE) { manager.trm.getText(TextResource::homeClaim) }
    //endregion

    fun onSignInClicked() {
        // The fresh Any is only a signal, and LiveEvent hands each value to an observer once.
        _signInClicked.value = Any()
    }

    fun onSearchBarClicked() {
        _searchBarClicked.value = Any()
    }

    fun increaseRefreshCounter() {
        // The counter starts with no value, so the first increase treats it as 0 and sets it to 1.
        var count = _refreshCounter.value ?: 0
        count += 1
        _refreshCounter.value = count
    }

    /**
     * The counter never goes below zero, so a reduce at 0 sets nothing and produces no extra
     * finished signal.
     */
    fun reduceRefreshCounter() {
        var count = _refreshCounter.value ?: 0
        if (count > 0) {
            count -= 1
            _refreshCounter.value = count
        }
    }

    fun trackOpenHome() {
        manager.tracking.trackScreenView(
            "Home",
            "home",
            "Standard"
        )
        manager.tracking.home.trackViewHome()
    }

    fun fetchAndActivateInDevTestEnv() {
        // The settings fetch happens only when the build type is not live.
        if (!manager.buildType.isLive()) {
            manager.settings.fetchAndActivateInDevTestEnv()
        }
    }
}
