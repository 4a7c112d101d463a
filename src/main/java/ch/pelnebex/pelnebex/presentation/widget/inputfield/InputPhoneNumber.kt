package ch.pelnebex.pelnebex.presentation.widget.inputfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter

import ch.pelnebex.pelnebex.domain.ext.phoneCodeToFlag
import ch.pelnebex.pelnebex.presentation.ext.getColorFromAttr
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryCodeViewData

import com.google.android.material.internal.CheckableImageButton

class InputPhoneNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    var items: List<CountryCodeViewData>? = null
        set(value) {
            field = value
            (dropdownFlags.adapter as? ArrayAdapter<CountryCodeViewData>)?.let { adapter ->
                adapter.clear()
                // A null list empties the dropdown instead of keeping the old entries.
                adapter.addAll(value.orEmpty())
            }
        }

    var selectedCode: CountryCodeViewData? = null
        set(value) {
            field = value
            tvCountryCode.text = value?.code
            // Passing false shows the flag without filtering the dropdown list by that text.
            dropdownFlags.setText(value?.code?.phoneCodeToFlag(), false)
        }

    val edtInput: EditText by lazy { findViewById(R.id.edtValue) }

    private val tvTittle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val tvCountryCode: TextView by lazy { findViewById(R.id.tvCountryCode) }
    private val dropdownFlags: AutoCompleteTextView by lazy { findViewById(R.id.dropdownFlags) }
    private val tvError: TextView by lazy { findViewById(R.id.tvError) }
    private val llInput: ConstraintLayout by lazy { findViewById(R.id.layoutInput) }

    init {
        // Inflation must come first: every lazy view lookup resolves against the inflated
        // children, so touching any of them earlier would find nothing.
        inflate(context, R.layout.comp_input_phone, this)
        initListeners()
        updateStates()
    }

    /**
     * The getter returns an empty string rather than null when no title is set; countryCode, text
     * and error getters behave the same way.
     */
    var title: String?
        get() = tvTittle.text.toString()
        set(value) {
            tvTittle.text = value
        }

    var countryCode: String?
        get() = tvCountryCode.text.toString()
        set(value) {
            tvCountryCode.text = value
        }

    var text: String?
        get() = edtInput.text.toString()
        set(value) {
            edtInput.setText(value)
        }


    var error: String?
        get() = tvError.text.toString()
        set(value) {
            // A null or empty message clears the error state, because updateStates only checks for
            // non-empty text.
            tvError.text = value
            updateStates()
        }

    private fun initListeners() {
        // A tap anywhere on the component moves focus to the text input and asks for the soft
        // keyboard.
        setOnClickListener {
            edtInput.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT)
        }

        edtInput.setOnFocusChangeListener { _, _ ->
            updateStates()
        }

        dropdownFlags.setAdapter(
            ArrayAdapter<CountryCodeViewData>(
                context,
                android.R.layout.simple_spinner_dropdown_item
            )
        )

        dropdownFlags.setOnItemClickListener { adapter, _, position, _ ->
            (adapter?.getItemAtPosition(position) as CountryCodeViewData).let {
                selectedCode = it
            }
        }

        // Shrink the dropdown end icon to the dimension used by input fields
        val img = findViewById<CheckableImageButton>(R.id.text_input_end_icon)
        // The lookup is null when the inflated layout has no end icon, and then the resize is
        // skipped.
        img?.let {
            val iconSize =
                context.resources.getDimensionPixelSize(R.dimen.input_field_dropdown_icon)

            it.layoutParams.width = iconSize
            it.layoutParams.height = iconSize
            it.requestLayout()
        }
    }

    /**
     * Error takes priority over focus: an errored field keeps the error colour and background
     * whether or not it is focused.
     */
    private fun updateStates() {
        val hasError = !tvError.text.isNullOrEmpty()
        val hasFocus = edtInput.isFocused
        if (hasError) {
            tvTittle.setTextColor(context.getColorFromAttr(R.attr.colorError))
            if (hasFocus) {
                llInput.setBackgroundResource(R.drawable.p_input_box_error_focus)
            } else {
                llInput.setBackgroundResource(R.drawable.p_input_box_error)
            }
        } else {
            if (hasFocus) {
                llInput.setBackgroundResource(R.drawable.p_input_box_focus)
                tvTittle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.designBluePrimary
                    )
                )
                // Without this return the focused colours would be overwritten by the normal ones
                // below.
                return
            }
            llInput.setBackgroundResource(R.drawable.p_input_box)
            tvTittle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.p_input_field_normal
                )
            )
        }
    }

    /**
     * Sets a single listener for receiving notifications when the input field focus changes.
     * See [View.setOnFocusChangeListener].
     *
     * @param listener The [android.view.View.OnFocusChangeListener] that will be
     * called when the input field focus state changes.
     */
    fun setOnFocusChange(listener: View.OnFocusChangeListener?) {
        // This replaces the default focus listener from initListeners, so updateStates must be
        // called here too or the box and title colours stop following focus.
        edtInput.setOnFocusChangeListener { v, hasFocus ->
            listener?.onFocusChange(v, hasFocus)
            updateStates()
        }
    }

    /**
     * Sets a listener that will be invoked when the selected country code is changed.
     *
     * This listener will be triggered whenever the user selects an option from
     * the country code dropdown.
     *
     * @param listener The [InputPhoneNumber.OnSelectionChanged] instance to be invoked
     * when the selected option changes.
     */
    fun setOnSelectionChanged(listener: OnSelectionChanged?) {
        // This replaces the item click listener from initListeners, so it repeats the same view
        // updates before notifying the caller.
        dropdownFlags.setOnItemClickListener { adapter, _, position, _ ->
            (adapter?.getItemAtPosition(position) as CountryCodeViewData).let {
                selectedCode = it
                listener?.selectedOption(it)
            }
        }
    }

    /**
     * Sets a listener that will be invoked after the phone number text has changed.
     *
     * A previously set listener is removed from the input field before the new one is added.
     *
     * @param listener The [TextViewBindingAdapter.AfterTextChanged] instance to be invoked
     * after the text changes, or null to only remove the previous one.
     */
    fun setAfterTextChanged(listener: TextViewBindingAdapter.AfterTextChanged?) {
        val newListener = if (listener == null) {
            null
        } else {
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    listener.afterTextChanged(s)
                }
            }
        }

        // ListenerUtil keeps the current watcher in a view tag and returns the one it displaces,
        // so repeated calls swap watchers instead of stacking them on the input.
        val oldListener = ListenerUtil.trackListener(this, newListener, R.id.textWatcher)
        oldListener?.let {
            edtInput.removeTextChangedListener(it)
        }
        newListener?.let {
            edtInput.addTextChangedListener(it)
        }
    }

    /**
     * Interface for a callback to be invoked when the selected country code changes.
     *
     * Implement this interface to receive notifications about changes in the selected country code
     * within the country code dropdown.
     */
    fun interface OnSelectionChanged {
        /**
         * Called when an option is selected within the country code dropdown.
         *
         * This function will be triggered when the user selects an option from the list
         * of available country code options.
         *
         * @param data The [CountryCodeViewData] that has been selected. This object contains
         * information related to the selected country code.
         */
        fun selectedOption(data: CountryCodeViewData)
    }
}
