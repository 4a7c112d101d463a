package ch.pelnebex.pelnebex.presentation.ext

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.TextView

/**
 * Calls listener with the view and its text after each text change.
 */
fun <V : TextView> V.addAfterTextChangedListener(listener: (V, Editable?) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = listener(this@addAfterTextChangedListener, s)
    }
    addTextChangedListener(watcher)
    return watcher
}

@JvmName("addAfterTextChangedListenerTo")
fun <V : TextView> addAfterTextChangedListener(view: V, listener: (V, Editable?) -> Unit) =
    view.addAfterTextChangedListener(listener)

/**
 * Calls onClick when a touch is lifted over the right (end) compound drawable; other touches go
 * on to the view.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnDrawableRightClickListener(onClick: () -> Unit) {
    setOnTouchListener { view, event ->
        val drawable = compoundDrawables[2]
        if (event.action == MotionEvent.ACTION_UP && drawable != null &&
            event.x >= view.width - view.paddingRight - drawable.bounds.width()
        ) {
            onClick()
            true
        } else {
            false
        }
    }
}
