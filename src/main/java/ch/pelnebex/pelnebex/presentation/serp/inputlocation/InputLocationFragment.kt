/*
 * Edits a location search filter: the user types a zip code or city, picks an earlier entry, or
 * fills the field from the device's GPS, and also picks a search radius. The fragment takes the
 * filter being edited from the activity-scoped ListingFilterViewModel and hands it to its own
 * InputLocationViewModel. From then on it mostly reacts to that view model's LiveData, where the
 * current input type decides whether it loads GPS, suggestions or history, or hides the dropdown.
 * GPS loading first needs location permission and then the GPS provider switched on; each
 * request's result callback retries the load on success. When the view model emits an applied
 * filter, the fragment writes it back to the shared view model and navigates back.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.domain.model.serp.filter.LocationAttrFilter
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputLocationBinding
import ch.pelnebex.pelnebex.presentation.ext.setOnThrottleClickListener
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.utils.Utils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InputLocationFragment : Hilt_InputLocationFragment() {

    @Inject lateinit var locationHelper: LocationHelper

    /**
     * Scoped to this fragment, while serpViewModel is shared with the host activity, so the edited
     * filter is read from and written back to state that outlives this screen.
     */
    private val locationViewModel: InputLocationViewModel by viewModels()
    private val serpViewModel: ListingFilterViewModel by activityViewModels()

    /**
     * These three are nullable and every use goes through ?., so a call made while the view is
     * gone does nothing.
     */
    private var binding by autoCleared<FragmentInputLocationBinding?>()
    private var optionAdapter by autoCleared<LocationOptionAdapter?>()
    private var radiusOptionDialog by autoCleared<AlertDialog?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentInputLocationBinding
            .inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = locationViewModel
        setViewModelObserve(locationViewModel)

        setupLocationDropDown()
        setupActions()
        setupObservers()

        // Runs after the observers are registered; if no location filter is being edited, the
        // screen closes before the view model receives anything.
        initOriginAttr()
        return binding?.root
    }

    private fun setupLocationDropDown() {
        val applicationContext = requireContext().applicationContext
        optionAdapter = LocationOptionAdapter(
            applicationContext,
            R.layout.p_item_location_suggest,
            locationHelper,
        )

        binding?.edtZipOrCity?.setAdapter(optionAdapter)
        // The dropdown hangs under the whole text input layout rather than the bare edit text; -1
        // is passed when there is no binding.
        binding?.edtZipOrCity?.setDropDownAnchor(binding?.tilZipOrCity?.id ?: -1)
        binding?.edtZipOrCity?.dropDownVerticalOffset = Utils.dpToPixel(1f).toInt()
        // Picking an item only notifies the view model here; filling the text with the chosen item
        // is left to the standard AutoCompleteTextView behaviour.
        binding?.edtZipOrCity?.setOnItemClickListener { _, _, _, _ -> locationViewModel.postponeSuggestion() }
        binding?.edtZipOrCity?.setOnClickListener {
            // The text already in the field goes to the view model so it can choose which input
            // type applies.
            locationViewModel.updateInputType(binding?.edtZipOrCity?.text.toString())
        }
    }

    private fun setupActions() {
        binding?.ivBack?.setOnClickListener { activity?.onBackPressed() }

        binding?.ivClear?.setOnClickListener { locationViewModel.clear() }

        // The field's click is throttled, and showRadiusOptions also returns early while a dialog
        // is already showing, so repeated taps open one dialog.
        binding?.edtDistance?.setOnThrottleClickListener(listener = {
            showRadiusOptions()
        })

        binding?.tilDistance?.setEndIconOnClickListener {
            showRadiusOptions()
        }

        binding?.tilZipOrCity?.setEndIconOnClickListener {
            // Switching to GPS input makes the inputtingType observer call requestLoadGps.
            locationViewModel.inputTypeGps()
        }

        binding?.btnDone?.setOnClickListener { locationViewModel.applyChange() }

        // The keyboard's done action closes the dropdown and applies the value like btnDone;
        // returning true consumes it, while false leaves every other action to the default
        // handling.
        binding?.edtZipOrCity?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismissLocationDropdown()
                locationViewModel.applyChange()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupObservers() {
        locationViewModel.inputtingType.observe(viewLifecycleOwner) { type ->
            when (type) {
                InputType.GPS -> requestLoadGps()
                InputType.SUGGESTION -> requestLoadSuggestions()
                InputType.HISTORY -> requestLoadHistories()
                InputType.NONE -> dismissLocationDropdown()
                else -> error("Undefined input type: $type")
            }
        }

        // Applying ends the edit: the result goes to the shared view model, then the screen
        // closes.
        locationViewModel.appliedAttrFilter.observe(viewLifecycleOwner) { updatedAttrFilter ->
            applyChange(updatedAttrFilter)
            close()
        }

        // A GPS result that arrives after the user switched to another input type is dropped;
        // otherwise the cursor goes to the end of the new text and the dropdown list is emptied.
        locationViewModel.gps.observe(viewLifecycleOwner) { gps ->
            if (locationViewModel.inputtingType.value != InputType.GPS) return@observe
            binding?.edtZipOrCity?.setText(gps)
            binding?.edtZipOrCity?.setSelection(gps.length)
            optionAdapter?.setOptions(emptyList(), InputType.GPS)
        }

        // History is shown together with focus and keyboard on the input.
        locationViewModel.histories.observe(viewLifecycleOwner) { historyOptions ->
            if (locationViewModel.inputtingType.value != InputType.HISTORY) return@observe
            optionAdapter?.setOptions(historyOptions, InputType.HISTORY)
            showLocationDropdown()
            forceFocusLocationInput()
        }

        // Suggestions arrive with the keyword they were loaded for, and the adapter receives both.
        locationViewModel.suggestions.observe(viewLifecycleOwner) { (keyword, options) ->
            if (locationViewModel.inputtingType.value != InputType.SUGGESTION) return@observe
            optionAdapter?.setOptions(options, InputType.SUGGESTION, keyword)
            showLocationDropdown()
        }

    }

    private fun initOriginAttr() {
        // A null filter or one of another type closes the screen.
        val editingAttrFilter = serpViewModel.editingAttrFilter as? LocationAttrFilter
        if (editingAttrFilter == null) {
            close()
            return
        }

        locationViewModel.setOriginAttrFilter(editingAttrFilter)
    }

    private fun showRadiusOptions() {
        if (radiusOptionDialog?.isShowing == true) return

        context?.let {
            val radiusOptions = locationViewModel.getRadiusOptions()
            val selectedRadius = locationViewModel.getSelectedRadius()
            // indexOf gives -1 when the current radius is not among the options, which leaves no
            // item checked in the dialog.
            val selectedIndex = radiusOptions.indexOf(selectedRadius)

            radiusOptionDialog = AlertDialog.Builder(it)
                .setTitle(locationViewModel.textRadiusHint)
                .setSingleChoiceItems(
                    radiusOptions.map(AttrFilterElementOption::name).toTypedArray(),
                    selectedIndex
                ) { dialog, index ->
                    locationViewModel.selectRadius(radiusOptions[index])

                    dialog.dismiss()
                    // Dropping the reference lets the next open build a new dialog instead of
                    // hitting the isShowing guard.
                    radiusOptionDialog = null
                }
                .create()
                .apply { show() }
        }
    }

    private fun showLocationDropdown() {
        if ((binding?.edtZipOrCity?.adapter?.count ?: 0) <= 0) return
        // Missing binding counts as showing (null != false), so no dropdown is opened then; an
        // empty adapter is also skipped by the check above.
        if (binding?.edtZipOrCity?.isPopupShowing != false) return
        binding?.edtZipOrCity?.showDropDown()
    }

    private fun dismissLocationDropdown() {
        optionAdapter?.setOptions(emptyList(), InputType.NONE)
        binding?.edtZipOrCity?.dismissDropDown()
    }

    private fun forceFocusLocationInput() {
        // Deferred through the view's message queue so focus and keyboard come after the current
        // pass, once the dropdown is shown.
        binding?.edtZipOrCity?.post {
            binding?.edtZipOrCity?.requestFocus()
            showKeyboard()
        }
    }

    /**
     * Checks run in order permission, then GPS switch, then load; each request returns early and
     * its result callback calls this method again, so the chain picks up where it stopped.
     */
    private fun requestLoadGps() {
        if (!hasLocationPermission()) {
            requestLocationPermission()
            return
        }

        if (!isGpsTurnedOn()) {
            requestTurnOnGps()
            return
        }

        locationViewModel.loadGps()
    }

    private fun requestLocationPermission() {
        // The fragment's own requestPermissions routes the answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            REQUEST_LOCATION_PERMISSION,
        )
    }

    private fun requestLoadSuggestions() {
        locationViewModel.loadSuggestion()
    }

    private fun requestLoadHistories() {
        locationViewModel.loadHistory()
    }

    private fun requestTurnOnGps() {
        val context = context?.applicationContext ?: return

        // This request only serves the settings check below; no location updates are requested
        // with it.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1000L
        }

        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        LocationServices.getSettingsClient(context)
            .checkLocationSettings(locationSettingsRequest)
            .addOnFailureListener { e ->
                if (e !is ResolvableApiException) return@addOnFailureListener

                try {
                    // Starting the resolution from the fragment delivers its result to this
                    // fragment's onActivityResult under REQUEST_TURN_ON_GPS.
                    activity?.startIntentSenderFromFragment(
                        this,
                        e.resolution.intentSender,
                        REQUEST_TURN_ON_GPS,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // The settings dialog could not be shown; nothing else to do
                }
            }
    }

    private fun isGpsTurnedOn(): Boolean {
        // Without a context this reports GPS as off.
        val context = context?.applicationContext ?: return false
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts; network location alone does not.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun hasLocationPermission(): Boolean {
        val context = context?.applicationContext ?: return false
        // Both fine and coarse location must be granted.
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                // Only the first result, fine location, is read here; requestLoadGps then checks
                // both permissions again before loading.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLoadGps()
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_TURN_ON_GPS -> {
                // If the user declines or cancels, nothing is retried and the input type stays
                // GPS.
                if (resultCode == RESULT_OK) requestLoadGps()
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun applyChange(updatedAttrFilter: AttrFilter) {
        // The filter this screen started from is passed along with the edited one.
        serpViewModel.updateFilter(locationViewModel.originAttrFilter, updatedAttrFilter)
    }

    private fun close() {
        // Closing is a back press, the same path as the back arrow.
        activity?.onBackPressed()
    }

    companion object {
        /**
         * These codes tell the two result callbacks apart; they only need to differ from each
         * other and from other request codes seen by this fragment.
         */
        private const val REQUEST_LOCATION_PERMISSION = 28
        private const val REQUEST_TURN_ON_GPS = 29
    }
}
