package ch.pelnebex.pelnebex.presentation.escrow

import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.account.logInOnTheForm
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentEscrowBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditActivity
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditFragment
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditArgs
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeNextStepBinding
import ch.pelnebex.pelnebex.MainActivity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Saving a listing opens the escrow screen; the seller turns secure payment on with shipping costs there, then goes on
 * to the products. A failed change is told on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class EscrowJobTest : BackendStubTest() {

    @Test
    @Config(qualifiers = "h1600dp") // tall enough that the whole form is laid out, down to its next-step button
    fun escrowTurnedOnWithShippingCostsIsKeptAndLeadsToProducts() {
        // the start screen sets up Remote Config, whose defaults turn escrow on
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the seller's inactive listing opened to be finished, as its detail in "my listings" opens it, and saved with
        // the form's next-step button: the escrow screen opens
        val edit = Intent(ApplicationProvider.getApplicationContext(), ListingEditActivity::class.java)
            .putExtra("listingEditArgs", ListingEditArgs(5006, 21, ListingEditMode.FINALIZE))
        fun openEscrow(): Pair<ListingEditActivity, FragmentEscrowBinding> {
            val activity = Robolectric.buildActivity(ListingEditActivity::class.java, edit).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
            fun current() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
            if (current() is AccountFragment) logInOnTheForm(current()!!.requireView())
            waitForMainLooper { (current() as? ListingEditFragment)?.let { ViewModelProvider(it)[ListingEditViewModel::class.java].attributes.value?.isNotEmpty() } == true }
            val form = DataBindingUtil.getBinding<FragmentListingEditBinding>(current()!!.requireView())!!.rvAttributes
            val last = form.adapter!!.itemCount - 1
            form.scrollToPosition(last)
            shadowOf(Looper.getMainLooper()).idle()
            DataBindingUtil.getBinding<ItemListingEditAttributeNextStepBinding>(form.findViewHolderForAdapterPosition(last)!!.itemView)!!
                .btnNextStep.performClick()
            waitForMainLooper { current() is EscrowFragment && !ViewModelProvider(current()!!)[EscrowViewModel::class.java].isLoadingStatus }
            return activity to DataBindingUtil.getBinding(current()!!.requireView())!!
        }
        val (activity, screen) = openEscrow()
        screen.sActivation.isChecked = true
        screen.edtShippingCostValue.setText("7.50")
        screen.btnNextStep.performClick()
        waitForMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ProductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // opened and saved again, the escrow screen shows what was kept
        val (againActivity, again) = openEscrow()
        assertTrue(again.sActivation.isChecked)
        assertEquals("7.5", again.edtShippingCostValue.text.toString())

        // turned off without a connection, the screen says that it failed and stays
        backend.stop()
        try {
            again.sActivation.isChecked = false
            again.btnNextStep.performClick()
            waitForMainLooper { ShadowToast.getTextOfLatestToast() != null }
            assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
            assertNull(shadowOf(againActivity).peekNextStartedActivity())
        } finally {
            // the layout that the switch asked for is drawn while the app is still there
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            startBackend()
        }
    }
}
