package ch.pelnebex.pelnebex.presentation.escrow

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentEscrowBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditActivity
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditFragment
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J16: the seller turns secure payment (escrow) on with shipping costs on the escrow screen, then goes on to the products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class EscrowJobTest : BackendStubTest() {

    @Test
    fun escrowTurnedOnWithShippingCostsIsKeptAndLeadsToProducts() {
        val activity = Robolectric.buildActivity(ListingEditActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        fun current() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
        val account = ViewModelProvider(activity)[AccountViewModel::class.java]
        account.inputEmail.value = "test@example.org"
        account.inputPassword.value = "secret123"
        account.actionLogin()
        waitForMainLooper { current() is ListingEditFragment }

        val args = EscrowFragmentArgs(ProductInputArgs(5005, ListingEditMode.CREATE),
            EscrowArgs(5005, 5005, false, true, false, false, ListingEditMode.CREATE, false))
        fun openEscrow(): FragmentEscrowBinding {
            val before = current()
            host.navController.navigate(R.id.escrowFragment, args.toBundle())
            waitForMainLooper { current() !== before && current() is EscrowFragment && !ViewModelProvider(current()!!)[EscrowViewModel::class.java].isLoadingStatus }
            return DataBindingUtil.getBinding(current()!!.requireView())!!
        }
        val screen = openEscrow()
        screen.sActivation.isChecked = true
        screen.edtShippingCostValue.setText("7.50")
        screen.btnNextStep.performClick()
        waitForMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ProductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val again = openEscrow()
        assertTrue(again.sActivation.isChecked)
        assertEquals("7.5", again.edtShippingCostValue.text.toString())
    }
}
