/*
 * Helpers for screen size, conversion between pixels and density-independent pixels, grouped
 * number formatting and keyboard visibility tracking. The dp conversions read the system display
 * density, not the density of the passed context. The keyboard helper links a layout listener on
 * the view tree to a lifecycle observer, so the listener is removed again when the owner is
 * destroyed.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.Locale

object Utils {
    fun getScreenHeightInPixel(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidthInPixel(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Truncates toward zero, so a 1080 px wide screen at density 2.75 gives 392.7 dp, which is
     * reported as 392.
     */
    fun getScreenWidthInDp(context: Context): Int {
        return pixelToDp(context.resources.displayMetrics.widthPixels.toFloat()).toInt()
    }

    fun pixelToDp(px: Float): Float {
        return px / Resources.getSystem().displayMetrics.density
    }

    fun dpToPixel(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    /**
     * Locale.US fixes the comma as the grouping separator whatever the device locale, and the
     * comma is then swapped for an apostrophe, so 1234567 becomes 1'234'567.
     */
    fun formatLongIntNumber(longNumber: Int): String {
        return String.format(Locale.US, "%,d", longNumber).replace(',', '\'')
    }

    /**
     * A null rootView registers nothing. The listener is called only when the open state changes,
     * not on every layout pass.
     */
    fun setKeyboardEventListener(
        rootView: View?,
        lifecycleOwner: LifecycleOwner,
        listener: (Boolean) -> Unit
    ) {
        rootView?.let { root ->
            val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Starts closed, so the first callback fires only once the keyboard is first
                    // detected as shown.
                    private var isOpened = false
                    override fun onGlobalLayout() {
                        val r = Rect()
                        root.getWindowVisibleDisplayFrame(r)
                        val screenHeight = root.rootView?.height ?: 0
                        // For example, a root view 2000 px high with a visible frame ending at
                        // 1200 gives a difference of 800, above the threshold of 300, so the
                        // keyboard counts as shown.
                        val heightDiff = screenHeight - r.bottom
                        // The keyboard counts as open when it hides more than 15% of the root view
                        val isShown = heightDiff > screenHeight * 0.15
                        if (isShown == isOpened) {
                            return
                        }
                        listener.invoke(isShown)
                        isOpened = isShown
                    }
                }
            root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                // Removes both the observer itself and the layout listener, so neither outlives
                // the owner's lifecycle.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    root.viewTreeObserver
                        .removeOnGlobalLayoutListener(layoutListener)
                }
            })
        }
    }
}
