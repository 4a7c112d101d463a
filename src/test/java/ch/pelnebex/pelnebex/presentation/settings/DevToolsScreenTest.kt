/*
 * Starts DevSettingsActivity and SpikeActivity under Robolectric with PelnebexApplication and
 * checks them through their data-binding objects. openDevSettings starts the screen, idles the
 * main looper and takes the binding of the content view's first child. The row helper finds a
 * settings row by creating and binding every view holder of a RecyclerView's adapter. The
 * dev-settings test seeds a coach-mark flag, toggles a switch and clears coach marks through a
 * dialog. It then reopens the screen to see that the switch state was kept.
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.BuildConfig
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.domain.interactor.coachmark.CoachMarkManager
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityDevSettingsBinding
import ch.pelnebex.pelnebex.presentation.databinding.ActivitySpikeBinding
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.waitForRow
import ch.pelnebex.pelnebex.presentation.test.SpikeActivity
import android.app.AlertDialog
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

/** The developer tools: the dev-settings screen (host, flags, coach-mark reset) and the spike launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class DevToolsScreenTest : BackendStubTest() {

    private fun openDevSettings(): ActivityDevSettingsBinding {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(DevSettingsActivity::class.java).setup().get()
        // Idling afterwards lets work the screen posted to the main looper fill its views.
        shadowOf(Looper.getMainLooper()).idle()
        // The layout is inflated with data binding, so getBinding on the root under
        // android.R.id.content returns its binding; the !! fails the test otherwise.
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /** The list's row with this title, as its adapter makes and binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(title: String): View = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
        (0 until a.itemCount).map { i -> a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
            .first { it.findViewById<TextView>(R.id.txtTitle).text.toString() == title }
    }

    @Test
    fun devSettingsShowTheHostKeepTheirFlagsAndResetCoachMarks() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Coach-mark flags are kept in the package's ".coachmarks" preferences. commit() writes
        // the flag synchronously, so it is stored before the screen opens.
        val coachMarks = context.getSharedPreferences(context.packageName + ".coachmarks", Context.MODE_PRIVATE)
        coachMarks.edit().putBoolean(CoachMarkManager.CONVERSATIONDETAIL_REPORTCONVERSATION, true).commit()
        val binding = openDevSettings()

        val host = binding.spinnerServerApi.selectedView.findViewById<TextView>(android.R.id.text2).text.toString()
        assertTrue(host, host.startsWith(backend.baseUrl.removePrefix("https://")))
        // waitForRow waits until the About list has a row titled App Version. That row's content
        // must equal BuildConfig.VERSION_NAME.
        val version = binding.rvAbout.waitForRow { it.findViewById<TextView>(R.id.txtTitle).text == "App Version" }
        assertEquals(BuildConfig.VERSION_NAME, version.findViewById<TextView>(R.id.txtContent).text.toString())
        // The Msg Timeout switch is flipped here. The reopened screen must show it checked, so the
        // value outlives the activity.
        binding.rvSupportTesting.row("Msg Timeout").findViewById<SwitchCompat>(R.id.switchCompat).performClick()
        binding.rvSupportTesting.row("Coach Marks").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the first entry of the coach-mark dialog's list and confirms it. After that the
        // seeded key must be gone from the coach-mark preferences.
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(coachMarks.contains(CoachMarkManager.CONVERSATIONDETAIL_REPORTCONVERSATION))
        val again = openDevSettings()
        assertTrue(again.rvSupportTesting.row("Msg Timeout").findViewById<SwitchCompat>(R.id.switchCompat).isChecked)
    }

    @Test
    fun spikeOpensTheSearchResults() {
        val activity = Robolectric.buildActivity(SpikeActivity::class.java).setup().get()
        val binding: ActivitySpikeBinding = DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.btnSerp.performClick()
        // nextStartedActivity reads the intent Robolectric recorded for the SERP button instead of
        // launching SerpListingsActivity.
        assertEquals(SerpListingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
