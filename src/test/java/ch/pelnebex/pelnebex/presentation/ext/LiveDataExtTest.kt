/*
 * Checks that postIfChanged skips a value equal to the current one. An observer registered with
 * observeForever records every delivery. The main looper is idled after each post because posted
 * values arrive on the main thread.
 */
package ch.pelnebex.pelnebex.presentation.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataExtTest {

    @Test
    fun postIfChangedPostsOnlyAChangedValue() {
        val liveData = MutableLiveData("a")
        val seen = mutableListOf<String>()
        liveData.observeForever { seen.add(it) }

        liveData.postIfChanged("a")
        shadowOf(Looper.getMainLooper()).idle()
        liveData.postIfChanged("b")
        shadowOf(Looper.getMainLooper()).idle()

        // the first value comes on observing; the equal post adds nothing
        assertEquals(listOf("a", "b"), seen)
    }
}
