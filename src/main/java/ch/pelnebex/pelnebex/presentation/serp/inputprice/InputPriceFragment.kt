/*
 * Lets the user edit a price filter through "from" and "to" text fields and a free-only checkbox.
 * The filter being edited is read from the activity-scoped ListingFilterViewModel and used to fill
 * the controls. Each edit is passed to InputPriceViewModel, which formats the text and sends
 * events that clear whichever control conflicts with the edit. When the user applies, the view
 * model publishes the updated filter. That filter is handed back to the shared view model together
 * with the original, and the screen closes through a back press.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputPriceBinding
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputPriceFragment : Hilt_InputPriceFragment() {

    /**
     * The delegate may hold null, so every access below uses safe calls and silently does nothing
     * when there is no binding.
     */
    private var binding: FragmentInputPriceBinding? by autoCleared()

    private val viewModel: InputPriceViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment shares it with other screens of that activity; it
     * supplies editingAttrFilter and receives the result.
     */
    private val serpViewModel: ListingFilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_price, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        setupActions()
        setupObservers()
        setupViewChanges()
        // Runs after the listeners are attached, so the seeded text and checkbox state pass
        // through the watchers and the checked listener and reach the view model.
        initOriginAttr()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forceFocusInput()
    }

    private fun setupActions() {
        binding?.layoutFreeOnly?.setOnClickListener {
            // Toggling fires the checked-change listener from setupViewChanges, so tapping the row
            // and tapping the box have the same effect.
            binding?.cbFreeOnly?.toggle()
        }
        binding?.btnDone?.setOnClickListener {
            // Nothing is applied here directly; the result comes back through the
            // appliedAttrFilter observer.
            viewModel.updateChanges()
        }
        binding?.ivBack?.setOnClickListener { close() }
        binding?.ivClear?.setOnClickListener {
            clearPriceInputs()
            clearFreeOnly()
        }
        // Returning true consumes the Done action; any other action returns false so the default
        // handling still runs.
        binding?.edtFrom?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.updateChanges()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding?.edtTo?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.updateChanges()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupViewChanges() {
        binding?.cbFreeOnly?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateFreeOnly(isChecked)
        }

        binding?.edtFrom?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty string.
                val text = s?.toString() ?: ""
                val formattedText = viewModel.formatPriceFrom(text)
                viewModel.updatePriceFrom(formattedText)
                // The watcher is detached before setText because setText would otherwise call
                // afterTextChanged again and recurse; it is reattached afterwards.
                binding?.edtFrom?.removeTextChangedListener(this)
                binding?.edtFrom?.setText(formattedText)
                // setText resets the cursor, and the formatted text can differ in length from what
                // was typed, so the cursor is placed at the end.
                binding?.edtFrom?.setSelection(formattedText.length)
                binding?.edtFrom?.addTextChangedListener(this)
            }
        })

        binding?.edtTo?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val formattedText = viewModel.formatPriceTo(text)
                viewModel.updatePriceTo(formattedText)
                binding?.edtTo?.removeTextChangedListener(this)
                binding?.edtTo?.setText(formattedText)
                binding?.edtTo?.setSelection(formattedText.length)
                binding?.edtTo?.addTextChangedListener(this)
            }
        })
    }

    private fun setupObservers() {
        viewModel.event.observe(viewLifecycleOwner) {
            // Keeps the free-only checkbox and the price range mutually exclusive; clearing the
            // fields sends empty text through the watchers again.
            when (it) {
                "Event free only" -> {
                    clearPriceInputs()
                }
                "Event has price" -> {
                    clearFreeOnly()
                }
            }
        }

        viewModel.appliedAttrFilter.observe(viewLifecycleOwner) { attr ->
            applyChange(attr)
            // Closes only after the shared view model has received the change.
            close()
        }
    }

    private fun clearPriceInputs() {
        binding?.edtFrom?.setText("")
        binding?.edtFrom?.clearFocus()
        binding?.edtTo?.setText("")
        binding?.edtTo?.clearFocus()
    }

    private fun clearFreeOnly() {
        binding?.cbFreeOnly?.isChecked = false
    }

    private fun initOriginAttr() {
        // If the filter being edited is null or not a price filter, the screen closes and nothing
        // is filled in, so no origin filter is set.
        val priceAttrFilter: PriceAttrFilter = serpViewModel.editingAttrFilter as? PriceAttrFilter ?: run {
            close()
            return
        }
        viewModel.setOriginAttrFilter(priceAttrFilter)
        val priceRangeFilterElement = priceAttrFilter.rangeElement
        val freeOnlyFilterElement = priceAttrFilter.freeOnlyElement

        // A missing bound is shown as an empty field.
        binding?.edtFrom?.setText(priceRangeFilterElement.selectedFrom?.toString() ?: "")
        binding?.edtTo?.setText(priceRangeFilterElement.selectedTo?.toString() ?: "")
        binding?.cbFreeOnly?.isChecked = freeOnlyFilterElement.isSelected
    }

    private fun forceFocusInput() {
        // post defers the focus request until the view has been attached to the window.
        binding?.edtFrom?.post {
            binding?.edtFrom?.requestFocus()
            showKeyboard()
        }
    }

    private fun applyChange(updatedAttrFilter: AttrFilter) {
        // Passes both the original and the updated filter so the shared view model can match which
        // filter to replace.
        serpViewModel.updateFilter(viewModel.getOriginAttrFilter(), updatedAttrFilter)
    }

    private fun close() {
        // Closes the screen through the activity's back handling, the same path as the back icon.
        activity?.onBackPressed()
    }
}
