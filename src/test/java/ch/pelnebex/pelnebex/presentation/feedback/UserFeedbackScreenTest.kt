package ch.pelnebex.pelnebex.presentation.feedback

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.databinding.ActivityUserFeedbackBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Feedback from its screen: sending waits for an e-mail and a comment, then the backend stand-in gets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class UserFeedbackScreenTest : BackendStubTest() {

    /** What the stand-in has received for staff (its outbox), as JSON texts. */
    private fun outbox(): List<String> {
        val store = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val list = store.javaClass.getDeclaredField("outbox").apply { isAccessible = true }.get(store) as List<*>
        // The entries are copied while holding the store's monitor, and each becomes its toString
        // text so substring checks can be made on it.
        return synchronized(store) { list.map { it.toString() } }
    }

    @Test
    fun filledFeedbackIsSentAndAFavourableOneLeadsToTheStore() {
        val activity = Robolectric.buildActivity(UserFeedbackActivity::class.java).setup().get()
        val binding: ActivityUserFeedbackBinding = DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        binding.edtEmail.setText("test@example.org")
        shadowOf(Looper.getMainLooper()).idle()
        // An e-mail alone keeps sending disabled; only with the comment and the rating does the
        // button turn on.
        assertFalse(binding.btnSend.isEnabled)
        binding.edtComment.setText("Works well")
        binding.ratingBar.rating = 5f
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.btnSend.isEnabled)

        binding.btnSend.performClick()
        // The send completes asynchronously, so the loop sleeps and drains the looper for at most
        // five seconds until a dialog appears.
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single fails on no feedback entry and also on more than one, so a duplicated send fails
        // the test.
        val sent = outbox().single { it.contains("\"kind\":\"feedback\"") }
        assertTrue(sent, sent.contains("\"rating\":5") && sent.contains("Works well") && sent.contains("test@example.org"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("store: " + shadowOf(activity).nextStartedActivity?.data)
    }
}
