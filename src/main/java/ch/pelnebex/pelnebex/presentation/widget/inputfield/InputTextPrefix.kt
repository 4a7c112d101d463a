/*
 * Builds a titled input field with a prefix label and an error line from the comp_input_text
 * layout, and exposes title, prefix, text and error as string properties backed by the inflated
 * child views. Construction inflates the layout, reads the styleable attributes to choose the
 * keyboard type, wires click and focus handling and then paints the starting state. updateStates
 * alone chooses the box background and title colour, and it runs whenever focus changes or the
 * error text is set. Binding-style setters let callers add a focus listener or an
 * after-text-changed callback without losing that repainting.
 */
package ch.pelnebex.pelnebex.presentation.widget.inputfield

import android.content.res.TypedArray
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.ext.getColorFromAttr
import android.content.Context

class InputTextPrefix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, so it must not be touched before init has inflated the layout; it
     * is public so callers can work with the EditText directly.
     */
    val edtInput: EditText by lazy { findViewById(R.id.edtValue) }

    private val tvTittle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val tvPrefix: TextView by lazy { findViewById(R.id.tvPrefix) }
    private val tvError: TextView by lazy { findViewById(R.id.tvError) }
    private val llInput: ConstraintLayout by lazy { findViewById(R.id.layoutInput) }

    /**
     * The getter never returns null: a cleared title reads back as an empty string.
     */
    var title: String?
        get() = tvTittle.text.toString()
        set(text) {
            tvTittle.text = text
        }

    var prefix: String?
        get() = tvPrefix.text.toString()
        set(text) {
            tvPrefix.text = text
        }

    var text: String?
        get() = edtInput.text.toString()
        set(text) {
            edtInput.setText(text)
        }

    /**
     * Setting a null or empty error returns the field to its normal or focused look, because
     * updateStates treats only non-empty error text as an error.
     */
    var error: String?
        get() = tvError.text.toString()
        set(error) {
            tvError.text = error
            updateStates()
        }

    init {
        // title, input box and error line stack from top to bottom
        orientation = VERTICAL
        // The styled attributes are read only after inflation because initInputText configures the
        // inflated EditText.
        inflate(context, R.layout.comp_input_text, this).let {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.InputTextPrefix)
            initInputText(attributes)
            updateStates()

            // Recycled once every attribute value has been read, so the TypedArray must not be
            // used after this point.
            attributes.recycle()
        }
    }

    private fun initInputText(attributes: TypedArray) {
        // Tapping anywhere on the component focuses the EditText and asks for the soft keyboard;
        // the safe cast means a missing service only skips the keyboard request.
        setOnClickListener {
            edtInput.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT)
        }

        // Repaints on every focus gain or loss; setOnFocusChange replaces this listener with one
        // that still calls updateStates.
        edtInput.setOnFocusChangeListener { _, _ ->
            updateStates()
        }

        if (attributes.hasValue(R.styleable.InputTextPrefix_inputType)) {
            // 0 = number, 1 = decimal number, anything else = plain text
            val inputTypeFromAttr = when (attributes.getInt(R.styleable.InputTextPrefix_inputType, -1)) {
                0 -> InputType.TYPE_CLASS_NUMBER
                1 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> InputType.TYPE_CLASS_TEXT
            }
            edtInput.inputType = inputTypeFromAttr
        } else {
            // Without the attribute the field is plain text and forced to a single line; the
            // attribute branch leaves line mode as it is.
            edtInput.inputType = InputType.TYPE_CLASS_TEXT
            edtInput.setSingleLine()
        }
    }

    private fun updateStates() {
        // Error wins over focus: with error text set, the title takes the error colour and only
        // the box background differs between focused and unfocused.
        val isError = !tvError.text.isNullOrEmpty()
        val isFocus = edtInput.isFocused
        when {
            isError -> {
                tvTittle.setTextColor(context.getColorFromAttr(R.attr.colorError))
                if (isFocus) {
                    llInput.setBackgroundResource(R.drawable.p_input_box_error_focus)
                } else {
                    llInput.setBackgroundResource(R.drawable.p_input_box_error)
                }
            }
            isFocus -> {
                llInput.setBackgroundResource(R.drawable.p_input_box_focus)
                tvTittle.setTextColor(ContextCompat.getColor(context, R.color.designBluePrimary))
            }
            else -> {
                llInput.setBackgroundResource(R.drawable.p_input_box)
                tvTittle.setTextColor(ContextCompat.getColor(context, R.color.p_input_field_normal))
            }
        }
    }

    /**
     * This replaces the listener set in initInputText, so updateStates is called after the
     * caller's listener to keep the visuals in step.
     */
    fun setOnFocusChange(listener: View.OnFocusChangeListener?) {
        edtInput.setOnFocusChangeListener { v, hasFocus ->
            listener?.onFocusChange(v, hasFocus)
            updateStates()
        }
    }

    fun setAfterTextChanged(afterTextChanged: TextViewBindingAdapter.AfterTextChanged?) {
        val newValue = afterTextChanged?.let {
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    afterTextChanged.afterTextChanged(s)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
        }
        // trackListener stores the new watcher in the view tag under R.id.textWatcher and returns
        // the previous one, so rebinding swaps watchers instead of stacking them; passing null
        // only removes the old watcher.
        val oldValue = ListenerUtil.trackListener(this, newValue, R.id.textWatcher)
        oldValue?.let {
            edtInput.removeTextChangedListener(oldValue)
        }

        newValue?.let {
            edtInput.addTextChangedListener(newValue)
        }
    }
}
