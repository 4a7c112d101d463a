/*
 * Backs the seller survey screen: it reads a listing id, a JSON-encoded survey and an action from
 * screen arguments, loads the survey through the account manager, saves the seller's answer and
 * sends tracking events. getSellerSurvey raises gettingSurvey, then publishes the fetched survey
 * in survey and clears the flag. saveSellerSurvey only logs its outcome. trackCloseEvent reuses
 * the argument readers, so the close event it sends depends on which arguments were passed.
 */
package ch.pelnebex.pelnebex.presentation.account.listing

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.account.Survey
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SellerSurveyViewModel @Inject constructor(
    private val accountManager: MemberAccountManager,
    private val trackingManager: TrackingManager,
    private val trm: TextResourceManager,
    private val manager: Manager,
    private val gson: Gson
) : BaseJobViewModel(manager) {

    companion object {
        val TAG: String = SellerSurveyViewModel::class.java.simpleName
    }

    private val _survey = MutableLiveData<Survey>()
    val survey: LiveData<Survey>
        get() = _survey

    private val _gettingSurvey = MutableLiveData<Boolean>()
    val gettingSurvey: LiveData<Boolean>
        get() = _gettingSurvey

    /**
     * Resolved on first access and then cached for the life of the view model.
     */
    val textSurveyThankYou: String by lazy { trm.getText(TextResource::surveyThankYouMessage) }

    fun saveSellerSurvey(listingId: Int, reasonId: Int, action: Survey.Action) {
        // Runs in GlobalScope, so the save is not tied to this view model's lifetime; success and
        // error are only logged.
        GlobalScope.launch {
            val result = accountManager.saveSellerSurvey(listingId, reasonId, action)

            if (result is CallResult.Success) {
                manager.log.d(TAG, "#saveSellerSurvey: Success")
            } else if (result is CallResult.Error) {
                manager.log.e(TAG, result.toString())
            }
        }
    }

    /**
     * Gets seller survey from the backend
     */
    fun getSellerSurvey() {
        // Posted before the job starts, so observers see the loading state before the request
        // runs. A successful or failed fetch resets it to false.
        _gettingSurvey.postValue(true)
        launchJobNoResult("getSellerSurvey") {
            val result = accountManager.getSellerSurvey()
            if (result is CallResult.Success) {
                _survey.postValue(result.data)
                _gettingSurvey.postValue(false)
            } else if (result is CallResult.Error) {
                manager.log.e(TAG, result.toString())
                _gettingSurvey.postValue(false)
            }
        }
    }

    /**
     * Falls back to 0 when there are no arguments; Bundle.getInt also returns 0 when the key is
     * missing.
     */
    fun getInputListingId(arguments: Bundle?) =
        arguments?.getInt("extra_listing_id") ?: 0

    /**
     * Yields null when there are no arguments, no survey string, or JSON that Gson rejects; the
     * parse error is logged.
     */
    fun getInputSurvey(arguments: Bundle?) =
        arguments?.getString("extra_survey")?.let {
            try {
                gson.fromJson(it, Survey::class.java)
            } catch (e: JsonSyntaxException) {
                manager.log.e(TAG, e.message ?: "")
                null
            }
        }

    /**
     * Falls back to UNDEFINED when the value is absent or not a Survey.Action.
     */
    fun getInputAction(arguments: Bundle?) =
        (arguments?.getSerializable("extra_action") as? Survey.Action)
            ?: Survey.Action.UNDEFINED

    fun trackCloseEvent(arguments: Bundle?) {
        val eventLabel = getInputAction(arguments).id.toString()
        // Close_P1 is sent when no survey argument parses, and Close_P2 when one does.
        val eventAction =
            if (getInputSurvey(arguments) == null) "Close_P1"
            else "Close_P2"
        trackingManager.trackEvent("SellerSuccess", eventAction, "eventLabel", eventLabel)
    }

    fun trackSaveSurveyEvent(reasonId: Int, action: Survey.Action) {
        val eventLabel = action.id.toString()
        // Maps reason ids to event names, for example reasonId 3 gives Not_Sold; any id outside 1
        // to 7 is sent as "(not set)".
        val eventAction = when (reasonId) {
            1 -> "Sold_Pelnebex"
            2 -> "Sold_Other"
            3 -> "Not_Sold"
            4 -> "Sold_Tutti"
            5 -> "Sold_Facebook"
            6 -> "Sold_Somewhere_Else"
            7 -> "Sold_Ricardo"
            else -> "(not set)"
        }
        trackingManager.trackEvent("SellerSuccess", eventAction, "eventLabel", eventLabel)
    }

}
