package ch.pelnebex.pelnebex.presentation.advertising

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import kotlinx.coroutines.launch

/**
 * Loads ad placements through AatKitWrapper, at most one running load per placement.
 */
abstract class BasePlacementViewModel(
    private val aatkit: AatKitWrapper,
    manager: Manager
) : BaseJobViewModel(manager) {

    /**
     * Starts loading the placement id, cancelling a load of the same id still running. A loaded ad
     * is posted to data; no ad (null) leaves data as it is.
     */
    protected fun <T> launch(id: PlacementConfig, load: suspend () -> T?, data: MutableLiveData<T>) {
        val name = id.toString()
        jobs[name]?.cancel()
        jobs[name] = viewModelScope.launch {
            load()?.let { data.postValue(it) }
        }
    }

    fun attachNativePlacement(placementConfig: PlacementConfig, layout: ViewGroup) {
        aatkit.attachNativePlacementToLayout(placementConfig, layout)
    }

    fun attachNativePlacement(placementId: Int, layout: ViewGroup) {
        aatkit.attachNativePlacementToLayout(placementId, layout)
    }

    fun detachNativePlacement(placementConfig: PlacementConfig) {
        aatkit.detachNativePlacementFromLayout(placementConfig)
    }
}
