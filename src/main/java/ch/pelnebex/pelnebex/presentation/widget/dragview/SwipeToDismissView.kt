/*
 * Handles vertical drag-to-dismiss for its children. onInterceptTouchEvent records where a touch
 * started and takes over the gesture once one finger has moved vertically past the touch slop.
 * onTouchEvent then shifts every child by the distance moved and reports a scale to the listener.
 * On release it either reports a dismissal or moves the children back to zero offset.
 */
package ch.pelnebex.pelnebex.presentation.widget.dragview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * Lets its content be dragged up or down. Released past a quarter of the height, the listener is
 * told the content was dismissed in that direction; otherwise it goes back.
 */
class SwipeToDismissView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: ch.pelnebex.pelnebex.presentation.widget.dragview.OnDragListener? = null
    private var startY = 0f
    private var dragging = false

    fun setOnDragDismissedListener(listener: ch.pelnebex.pelnebex.presentation.widget.dragview.OnDragListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                dragging = false
            }
            // Only single-finger moves count. A multi-touch move leaves dragging as it was.
            MotionEvent.ACTION_MOVE -> if (ev.pointerCount == 1 && (ev.y - startY).absoluteValue > touchSlop) {
                dragging = true
            }
        }
        // Returning true takes the rest of the gesture away from the children.
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dy = event.y - startY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = event.y
            MotionEvent.ACTION_MOVE -> moveContent(dy)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Example: with a height of 800 the threshold is 200. A release at dy = -250
                // reports UP, while a release at dy = 150 snaps back. CANCEL always snaps back.
                if (event.actionMasked == MotionEvent.ACTION_UP && dy.absoluteValue > height / 4f) {
                    listener?.onDismissed(if (dy > 0) DragDirection.DOWN else DragDirection.UP)
                } else {
                    moveContent(0f)
                }
            }
        }
        return true
    }

    private fun moveContent(dy: Float) {
        for (i in 0 until childCount) getChildAt(i).translationY = dy
        // max(height, 1) avoids dividing by zero before layout. At a height of 800 and dy of 200,
        // the scale is 0.75.
        listener?.onScale(1f - dy.absoluteValue / max(height, 1))
    }
}
