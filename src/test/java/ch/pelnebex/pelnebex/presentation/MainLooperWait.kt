package ch.pelnebex.pelnebex.presentation

import android.os.Looper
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
