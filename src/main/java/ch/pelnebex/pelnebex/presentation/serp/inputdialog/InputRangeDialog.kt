/*
 * Shows a dialog with two numeric fields that collect a from–to range and passes the result to an
 * action supplied by the caller. The constructor arguments set the field type, the texts, the
 * initial values and the limits. onCreateView fills the fields, wires the listeners and sets the
 * clear icon's state. When maxValue is set, an input filter drops digits that would exceed it, and
 * clampValues lowers the fields to maxValue whenever a field gains focus and again before
 * submitting. Submitting, through the button or the keyboard's done action, parses both fields as
 * floats, swaps them if they are reversed and calls actionDone.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputdialog

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import ch.pelnebex.pelnebex.presentation.base.BaseDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputRangeBinding
import ch.pelnebex.pelnebex.presentation.ext.addAfterTextChangedListener
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoRange
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import com.google.android.material.textfield.TextInputEditText

/**
 * actionDone receives this dialog and the parsed bounds. The dialog never dismisses itself after
 * submitting, so closing it is up to the action.
 */
class InputRangeDialog(
    private val type: RangeType,
    private val info: InputInfoRange,
    private val actionDone: (DialogFragment, Float?, Float?) -> Unit
) : BaseDialogFragment() {

    /**
     * The framework recreates a shown dialog through this constructor when its activity is
     * recreated. The caller's action can't come back with it, so that dialog closes (onCreate).
     */
    constructor() : this(RangeType.INTEGER, InputInfoRange("", "", "", "", null, null, emptyList()), { _, _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Selects the keyboard type and how the initial values are written into the fields.
     */
    enum class RangeType {
        INTEGER, DECIMAL
    }

    private var binding: FragmentInputRangeBinding? by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInputRangeBinding.inflate(inflater, container, false)
        setupViews()
        setupActions()
        // The texts were set in setupViews, before the change listeners existed, so the clear
        // icon's initial state has to be computed here.
        updateClearState()
        return binding?.root
    }

    private fun setupViews() {
        binding?.tvTitle?.text = info.textTitle
        binding?.btnDone?.text = info.textDone
        binding?.tilFrom?.hint = info.textFromHint
        binding?.tilTo?.hint = info.textToHint
        when (type) {
            RangeType.INTEGER -> {
                // The stored text is parsed and printed back as an Int, so "7" shows as "7" and a
                // null value leaves the field empty.
                val textFrom = info.valueFrom?.toInt()?.toString() ?: ""
                binding?.edtFrom?.apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    setText(textFrom)
                    // Puts the cursor after the prefilled text.
                    setSelection(textFrom.length)
                }
                val textTo = info.valueTo?.toInt()?.toString() ?: ""
                binding?.edtTo?.apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    setText(textTo)
                    setSelection(textTo.length)
                }
            }
            RangeType.DECIMAL -> {
                binding?.edtFrom?.apply {
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // Decimal values are shown exactly as stored, without parsing.
                    val text = info.valueFrom ?: ""
                    setText(text)
                    setSelection(text.length)
                }
                binding?.edtTo?.apply {
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    val text = info.valueTo ?: ""
                    setText(text)
                    setSelection(text.length)
                }
            }
        }
    }

    private fun setupActions() {
        binding?.ivBack?.setOnClickListener { dismiss() }
        binding?.ivClear?.setOnClickListener { clearInputs() }
        binding?.btnDone?.setOnClickListener { applyChange() }
        binding?.edtFrom?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyChange()
                true
            } else false
        }
        binding?.edtTo?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyChange()
                true
            } else false
        }
        // Without a maxValue the fields get no filter and accept whatever the input type allows.
        info.maxValue?.let { maxValue ->
            binding?.also { binding ->
                binding.edtFrom.addMaxInputFilter(maxValue)
                binding.edtTo.addMaxInputFilter(maxValue)
            }
        }
        binding?.edtFrom?.addAfterTextChangedListener { _, _ -> updateClearState() }
        binding?.edtTo?.addAfterTextChangedListener { _, _ -> updateClearState() }
        // Either field gaining focus clamps both fields, so moving between them rewrites their
        // texts.
        val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                binding?.clampValues()
            }
        }
        binding?.edtTo?.onFocusChangeListener = onFocusChangeListener
        binding?.edtFrom?.onFocusChangeListener = onFocusChangeListener
    }

    // Keeps only digits whose resulting value stays within maxValue.
    private fun TextInputEditText.addMaxInputFilter(maxValue: Int) {
        // Assigning filters replaces any filters already on the field. Non-digits are dropped, and
        // each digit is checked, after the digits already kept, in place of the replaced text.
        // Example with maxValue 100 and text "10": '0' gives 100 and is kept, '5' gives 105 and is
        // dropped.
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (start < end) {
                var result = ""
                for (currentIndex in start until end) {
                    val char = source[currentIndex]
                    if (char.isDigit()) {
                        val newValue = dest.replaceRange(dstart, dend, "$result$char").toString()
                        // A digit that pushes the text past Int's range gives null here and is
                        // dropped as well.
                        val number = newValue.toIntOrNull()
                        if (number != null && number <= maxValue)
                            result += char
                    }
                }
                return@InputFilter result
            }
            // An empty source is a deletion, and returning empty text lets it go through
            // unchanged.
            return@InputFilter ""
        })
    }

    private fun FragmentInputRangeBinding.clampValues() {
        val edtFrom = edtFrom.text
        if (!edtFrom.isNullOrEmpty()) {
            // The from field is clamped only when both minValue and maxValue are set. The to field
            // needs only maxValue.
            info.minValue?.let { _ ->
                info.maxValue?.let { maxValue ->
                    val from = this.edtFrom.text.toString().toIntOrNull() ?: maxValue
                    val finalValue = from.coerceAtMost(maxValue)
                    // setText fires the after-text-changed listener, so the clear icon is updated
                    // as well.
                    this.edtFrom.setText(finalValue.toString())
                }
            }
        }
        val edtTo = edtTo.text
        if (!edtTo.isNullOrEmpty()) {
            info.maxValue?.let { maxValue ->
                val to = this.edtTo.text.toString().toIntOrNull() ?: maxValue
                val finalValue = to.coerceAtMost(maxValue)
                this.edtTo.setText(finalValue.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forceFocusInput()
    }

    private fun forceFocusInput() {
        binding?.also {
            // Posting delays the focus request and the keyboard until the view has been attached.
            it.edtFrom.post {
                it.edtFrom.requestFocus()
                showKeyboard(it.edtFrom)
            }
        }
    }

    private fun updateClearState() {
        val isEdtFromEmpty = binding?.edtFrom?.text.toString().isBlank()
        val isEdtToEmpty = binding?.edtTo?.text.toString().isBlank()
        val isClearable = !(isEdtFromEmpty && isEdtToEmpty)
        // isInvisible keeps the icon's layout space, so the row doesn't shift when the icon
        // appears or disappears.
        binding?.ivClear?.isInvisible = !isClearable
    }

    private fun clearInputs() {
        binding?.edtFrom?.setText("")
        binding?.edtTo?.setText("")
    }

    private fun applyChange() {
        // Clamping first means the values that are sent never exceed maxValue when it is set.
        binding?.clampValues()


        // An empty or unparsable field becomes null, which leaves that end of the range open.
        var from = binding?.edtFrom?.text.toString().toFloatOrNull()
        var to = binding?.edtTo?.text.toString().toFloatOrNull()

        if(from != null && to != null) {
            // The bounds are swapped only when both are present: from 50 and to 10 are sent as 10
            // and 50.
            if(from > to){
                val oldFrom = from
                from = to
                to = oldFrom
            }
        }

        actionDone.invoke(this, from, to)
    }

}
