package ch.datatrans.payment

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The payment page opens in a custom tab over the relay; a user who leaves it without paying is not kept waiting. */
@RunWith(RobolectricTestRunner::class)
class ExternalProcessRelayActivityTest {

    @Test
    fun paymentPageLeftWithoutAResultClosesTheRelay() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ExternalProcessRelayActivity::class.java)
            .putExtra(ExternalProcessRelayActivity.extraKey, "https://pay.example.org/start")
        val relay = Robolectric.buildActivity(ExternalProcessRelayActivity::class.java, intent).setup()
        assertEquals(Intent.ACTION_VIEW, shadowOf(relay.get()).nextStartedActivity?.action)

        // back from the tab with the back key: no result URL comes
        relay.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(relay.get().isFinishing)
    }
}
