package ch.pelnebex.pelnebex.presentation

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock moving on 100 ms a step, until [done] holds or 5 s have passed. */
fun waitForMainLooper(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs what the main looper holds, without moving its clock, until [done] holds or [millis] have passed. */
fun idleMainLooperUntil(millis: Long, done: () -> Boolean) {
    val until = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The row of this list that [match] picks, scrolled to and laid out, running the main looper as [waitForMainLooper] does until one shows. */
fun RecyclerView.waitForRow(match: (View) -> Boolean): View {
    var row: View? = null
    waitForMainLooper {
        row = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            scrollToPosition(i)
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            findViewHolderForAdapterPosition(i)?.itemView?.takeIf(match)
        }
        row != null
    }
    return row ?: throw AssertionError("no such row among ${adapter?.itemCount} (laid out: $childCount)")
}
