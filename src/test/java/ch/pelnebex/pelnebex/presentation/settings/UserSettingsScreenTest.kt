/*
 * Opens UserSettingsActivity on the app's own PelnebexApplication graph and works its rows through
 * the data-binding object. open starts the screen and returns it together with its binding. choose
 * clicks a row and picks an entry in the AlertDialog that the row shows, idling the main looper
 * around each step. Stored choices are checked by opening a second instance that reads them back.
 * Navigation is checked through the intents Robolectric records instead of starting activities.
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.BuildConfig
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.data.database.RoomHelper
import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.presentation.databinding.ActivityUserSettingsBinding
import ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackActivity
import com.ringpublishing.gdpr.ConsentSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings screen from the app's graph: its dialogs store the choices, its rows open the next screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class UserSettingsScreenTest : BackendStubTest() {

    private fun open(): Pair<UserSettingsActivity, ActivityUserSettingsBinding> {
        val activity = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is returned alongside the binding because the tests read its recorded
        // intents and isFinishing.
        return activity to DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /** Clicks the row, then the option at [index] of the single-choice dialog it opens. */
    private fun choose(row: android.view.View, index: Int) {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog returns the most recently shown dialog, here the one the row click
        // opened.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick gets the entry's view, its position and the index as a long id, as a
        // tap on that list entry would.
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cardStyleAndLanguageAreChosenInTheirDialogs() {
        val (activity, binding) = open()
        val standard = binding.layoutListCardType.tvDescription.text.toString()
        // Index 1 of the card-type dialog is a different style from the one shown at start, so the
        // description text must change.
        choose(binding.layoutListCardType.root, 1)
        val compact = binding.layoutListCardType.tvDescription.text.toString()
        assertNotEquals(standard, compact)
        // A newly opened screen shows the same description, so the choice was stored and not only
        // held by the first activity.
        assertEquals(compact, open().second.layoutListCardType.tvDescription.text.toString())

        val french = binding.layoutLanguage.tvDescription.text.toString() // the language before one is chosen
        // Choosing language index 0 restarts the app: MainActivity is started with
        // CLEAR_ADVERTS_FOR_LANGUAGE_CHANGE set, and this activity finishes.
        choose(binding.layoutLanguage.root, 0)
        val restart: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.getBooleanExtra(LanguageSelectionDialog.CLEAR_ADVERTS_FOR_LANGUAGE_CHANGE, false))
        assertTrue(activity.isFinishing)
        // The reopened screen no longer shows the earlier language, so the new one was stored.
        assertNotEquals(french, open().second.layoutLanguage.tvDescription.text.toString())
    }

    @Test
    fun clearingTheHistoryEmptiesItsStoresOnceConfirmed() {
        // Opens dataStore.sqlite through RoomHelper with main-thread queries allowed. Rows can
        // then be seeded and counted with plain SQL from the test thread.
        val db = RoomHelper.dataStoreDatabaseBuilder(ApplicationProvider.getApplicationContext(), DataStoreDatabase::class.java,
            "dataStore.sqlite").allowMainThreadQueries().build().openHelper.writableDatabase
        db.execSQL("INSERT INTO History (listingId, dateModified) VALUES (4711, 1)")
        db.execSQL("INSERT INTO KeywordHistory (keyword, lastAddedDate) VALUES ('velo', 1)")
        val (_, binding) = open()

        binding.layoutClearHomeHistory.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The clearing may finish after the click returns. The counts are therefore polled every
        // 20 ms for up to 3 seconds, with the looper idled between polls, and the assertion fails
        // if rows remain.
        val deadline = System.currentTimeMillis() + 3000
        fun count(table: String) = db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        while ((count("History") + count("KeywordHistory")) > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, count("History") + count("KeywordHistory"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rowsOpenFeedbackConsentAndTheTermsPage() {
        val (activity, binding) = open()
        // Clicks a row, idles the looper and returns the next recorded started intent.
        // nextStartedActivity consumes that intent, so each call sees the next one.
        fun opened(row: android.view.View): Intent {
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity
        }

        assertEquals(UserFeedbackActivity::class.java.name, opened(binding.layoutFeedback.root).component?.className)
        assertEquals(ConsentSettingsActivity::class.java.name, opened(binding.layoutConsentSetting.root).component?.className)
        // The version label must end with a space followed by BuildConfig.VERSION_NAME.
        assertTrue(binding.tvAppVersion.text.toString(), binding.tvAppVersion.text.endsWith(" " + BuildConfig.VERSION_NAME))
        val terms = opened(binding.layoutTermAndCondition.root)
        assertEquals(Intent.ACTION_VIEW, terms.action)
        // Only the action of the terms intent is asserted; its URI is printed, not checked.
        println("terms: ${terms.data}")
    }
}
