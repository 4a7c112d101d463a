/*
 * Shows a survey dialog and turns each survey option into a button. The survey comes from a JSON
 * string in the arguments, or else the view model fetches it and delivers it through the observed
 * survey LiveData. Clicking an option tracks and saves the chosen reason for the listing and
 * action. If that option has a nested survey, a new dialog opens with it. Otherwise a thank-you
 * snackbar is shown and the dialog closes. Every nested dialog gets the same listing id and action
 * from newInstance.
 */
package ch.pelnebex.pelnebex.presentation.account.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.domain.model.account.Survey
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSellerSurveyBinding
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SellerSurveyDialogFragment : Hilt_SellerSurveyDialogFragment()
{
    @Inject lateinit var snackbarHelper: SnackbarHelper
    private var binding: FragmentSellerSurveyBinding? by autoCleared()
    private val viewModel by viewModels<SellerSurveyViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // attachToRoot is false because the fragment returns the root view and the dialog adds it
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_survey, container, false)
        setupActions()
        setupObservers()
        return binding?.root
    }

    private fun setupActions()
    {
        binding?.ivBack?.setOnClickListener {
            trackCloseEvent()
            dismiss()
        }
    }

    private fun setupObservers()
    {
        // Every emitted survey rebuilds the title and all option buttons.
        viewModel.survey.observe(viewLifecycleOwner) { it.updateContent() }
        viewModel.gettingSurvey.observe(viewLifecycleOwner) { updateLoadingIndicator(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        initSurveyContent()
    }

    private fun initSurveyContent()
    {
        // A survey passed in the arguments wins, and no fetch happens. Only when it is absent does
        // the view model load one, which then arrives through the survey observer.
        getInputSurvey()?.let { it.updateContent() } ?: viewModel.getSellerSurvey()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
     */
    private fun updateLoadingIndicator(isShow: Boolean) { binding?.layoutLoadingIndicator?.progressBarLoading?.visibility = if (isShow) View.VISIBLE else View.GONE }

    private fun Survey.updateContent()
    {
        binding?.tvSurveyTitle?.text = title

        // Old buttons are cleared first, so a second emission replaces the options instead of
        // appending duplicates.
        binding?.layoutContent?.removeAllViews()
        createOptionButtons().forEach { btn -> binding?.layoutContent?.addView(btn, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    private fun Survey.createOptionButtons() : List<Button>
    {
        val list = mutableListOf<Button>()

        // Inflated with no parent; an item whose root is not a Button is skipped by the safe cast,
        // so the list can be shorter than options.
        options.forEach { option ->
            (layoutInflater.inflate(R.layout.p_item_survey_option, null) as? Button)?.let { button ->
                button.text = option.label
                button.setOptionAction(option)
                list.add(button)
            }
        }

        return list
    }

    private fun Button.setOptionAction(option: Survey.Option)
    {
        setOnClickListener {
            // Order per click: track, save, then move on to the next survey or close.
            trackOptionEvent(option)
            saveSurvey(option)

            // If there is a sub-survey, just show a new dialog
            option.survey?.openNextSurvey(it) ?: showSuccessAndClose()
        }
    }

    private fun Survey.openNextSurvey(it: View)
    {
        // Shown on parentFragmentManager, so the next dialog is a sibling and is not removed when
        // this one is dismissed. It carries this sub-survey as its input.
        newInstance(getInputListingId(), getInputAction(), this).show(parentFragmentManager, SellerSurveyDialogFragment::class.java.simpleName)
        // This dialog stays up for 500 ms after the click while the next one is shown.
        it.postDelayed({ dismiss() }, 500)
    }

    private fun saveSurvey(option: Survey.Option) { viewModel.saveSellerSurvey(getInputListingId(), option.reasonId, getInputAction()) }

    private fun showSuccessAndClose()
    {
        // The snackbar is anchored to the activity content view, so it outlives the dialog. If the
        // fragment has no activity, no snackbar appears, but dismiss still runs.
        activity?.let { snackbarHelper.showGreenColorLong(it.findViewById(android.R.id.content), viewModel.textSurveyThankYou) }
        dismiss()
    }

    private fun trackCloseEvent() { viewModel.trackCloseEvent(arguments) }

    private fun trackOptionEvent(option: Survey.Option) { viewModel.trackSaveSurveyEvent(option.reasonId, getInputAction()) }

    private fun getInputListingId(): Int = viewModel.getInputListingId(arguments)

    private fun getInputSurvey(): Survey? = viewModel.getInputSurvey(arguments)

    private fun getInputAction(): Survey.Action = viewModel.getInputAction(arguments)

    companion object
    {
        const val EXTRA_LISTING_ID = "extra_listing_id"
        const val EXTRA_SURVEY = "extra_survey"
        const val EXTRA_ACTION = "extra_action"

        @JvmStatic
        fun newInstance(listingId: Int, action: Survey.Action, survey: Survey? = null) = SellerSurveyDialogFragment().apply {
            // On a fresh instance arguments is null, so a new Bundle is made. For example,
            // newInstance(42, action) stores 42 and the action, with no survey key, so the dialog
            // fetches its survey.
            val arguments = arguments ?: Bundle()
            arguments.putInt(EXTRA_LISTING_ID, listingId)
            arguments.putSerializable(EXTRA_ACTION, action)
            // The survey is stored as a Gson JSON string, not as a Serializable.
            survey?.let { arguments.putString(EXTRA_SURVEY, Gson().toJson(it)) }
            setArguments(arguments)
        }
    }
}
