/*
 * Typing feeds the view model's inputValue, and the suggestions it publishes in geoLocations are
 * shown by an adapter that is handed both the view model and the location helper. A GPS request
 * comes back from the view model as loadGpsEvent. The fragment then checks the fine-location
 * permission and either loads at once or asks for it, with the answer arriving in
 * onRequestPermissionsResult. When locationSelectedEvent fires, the location is passed to the
 * parent fragment and the dialog closes. The title and city from newInstance are pushed into the
 * view model only on a first start.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditZipLocationBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter.GeoLocationAdapter
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Zip or place input with suggestions (and a GPS lookup); the picked location goes to the parent
 * fragment through LocationSelectedListener.
 */
@AndroidEntryPoint
class ZipLocationDialogFragment : Hilt_ZipLocationDialogFragment() {

    /**
     * The parent fragment has to implement this to receive a pick; if it does not, the pick is
     * dropped, but the dialog still closes.
     */
    interface LocationSelectedListener {
        fun onLocationSelected(location: GeoLocation)
    }

    /**
     * Injected during attach; here it is used only to build the suggestion adapter.
     */
    @Inject
    lateinit var locationHelper: LocationHelper

    private val viewModel by viewModels<ZipLocationViewModel>()
    private var binding by autoCleared<FragmentListingEditZipLocationBinding?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListingEditZipLocationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GeoLocationAdapter(viewModel, locationHelper)
        binding?.apply {
            toolbar.setNavigationOnClickListener { dismiss() }
            rvGeoLocations.adapter = adapter
            // Each edit sends the current text to the view model; a null Editable becomes null.
            edtZipLocation.doAfterTextChanged { viewModel.inputValue.value = it?.toString() }
            btnGps.setOnClickListener { viewModel.onGpsButtonClicked() }
        }
        // When the fragment is recreated with saved state, the arguments are not applied again, so
        // they do not overwrite what the view model holds.
        if (savedInstanceState == null) {
            viewModel.setTitle(arguments?.getString(ARG_TITLE))
            // newInstance stores only the city, so the location rebuilt here has just its city
            // set.
            arguments?.getString(ARG_CITY)?.let { viewModel.setLocation(GeoLocation(city = it)) }
        }

        viewModel.title.observe(viewLifecycleOwner) { binding?.toolbar?.title = it }
        // The comparison also stops a loop, because setText fires doAfterTextChanged, which would
        // set inputValue again. For example, typing 8000 sets inputValue to 8000; the field
        // already shows 8000, so nothing is written back.
        viewModel.inputValue.observe(viewLifecycleOwner) {
            // Only a value set by the view model (current location, GPS) is written back.
            if (binding?.edtZipLocation?.text?.toString() != it) binding?.edtZipLocation?.setText(it)
        }
        viewModel.geoLocations.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Every GPS request from the view model passes through here; without the permission,
        // loading waits for the result callback below.
        viewModel.loadGpsEvent.observe(viewLifecycleOwner) {
            if (hasLocationPermission()) viewModel.loadGps()
            else requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
        }
        // The cast is optional: a parent that is not a listener, or no parent at all, receives
        // nothing.
        viewModel.locationSelectedEvent.observe(viewLifecycleOwner) {
            (parentFragment as? LocationSelectedListener)?.onLocationSelected(it)
            dismiss()
        }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Only the first result is read, since a single permission is requested; a denial or
            // an empty result array leaves the location unloaded.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) viewModel.loadGps()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        val TAG: String = ZipLocationDialogFragment::class.java.simpleName
        private const val ARG_TITLE = "title"
        private const val ARG_CITY = "city"
        /**
         * Request code matched in onRequestPermissionsResult to tell this request apart from
         * others.
         */
        private const val REQUEST_LOCATION_PERMISSION = 28

        /**
         * currValue is untyped: a value that is not a GeoLocation, or null, leaves the city out,
         * and the dialog starts with no preset location.
         */
        fun newInstance(title: String?, currValue: Any?) = ZipLocationDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                (currValue as? GeoLocation)?.let { putString(ARG_CITY, it.city) }
            }
        }
    }
}
