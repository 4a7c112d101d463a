/*
 * Drives the whole promotion flow under Robolectric: it signs in on AccountActivity, opens
 * ProductActivity, taps two product rows, recreates the screen and then goes through
 * BasketActivity and PaymentActivity. Each next screen is built by hand from the intent captured
 * on the previous activity's shadow, so the extras are passed on exactly. The payment's result is
 * handed back to the basket with receiveResult. Before each assertion, waitForMainLooper polls
 * until the awaited state shows.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.app.Activity
import ch.pelnebex.pelnebex.presentation.account.logInOnTheForm
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.databinding.FragmentBasketBinding
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputVoucherBinding
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketTotalAndTaxBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleToggleBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleTopBinding
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.texts
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketActivity
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentActivity
import ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherDialogFragment
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import ch.pelnebex.pelnebex.presentation.waitForRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Promote a listing by tapping product rows, on to the basket with a voucher, then the payment, which stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class PromoteJobTest : BackendStubTest() {

    @Test
    fun tappedProductsGoThroughBasketWithVoucherToPaymentThatStaysUnpaid() {
        // The intent is built here but used only after the login below, so ProductActivity starts
        // with a signed-in member.
        val start = Intent(ApplicationProvider.getApplicationContext(), ProductActivity::class.java)
            .putExtra(ProductActivity.BUNDLE_KEY_PRODUCT_ARGS, ProductInputArgs(5005, ListingEditMode.CREATE))
        // the seller signs in on the login screen
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // logInOnTheForm fills and submits the form inside the fragment held in flContainer. Its
        // returned binding is watched on the next line.
        val login = logInOnTheForm(account.supportFragmentManager.findFragmentById(R.id.flContainer)!!.requireView())
        // The username showing in tvMemberUsername marks the login as finished. Without this wait
        // the product screen could open while no one is signed in.
        waitForMainLooper { login.tvMemberUsername.text.toString() == "test@example.org" }
        // The controller is kept rather than its activity, because recreate() is called on it
        // later.
        val productScreen = Robolectric.buildActivity(ProductActivity::class.java, start).setup().visible()

        // gallery and top position tapped (9.00 + 12.00), more than the voucher's 10.00
        fun productBinding() = DataBindingUtil.getBinding<FragmentProductBinding>(
            (productScreen.get().supportFragmentManager.findFragmentById(R.id.container) as ProductFragment).requireView())!!
        // This binding belongs to the first fragment view. After the recreate, productBinding() is
        // called again to reach the new view.
        val screen = productBinding()
        // waitForRow waits until a row containing "Galerie" is bound. Its choose button adds the
        // 9.00 product.
        DataBindingUtil.getBinding<ItemProductSingleToggleBinding>(screen.rcvProducts.waitForRow { "Galerie" in texts(it) })!!.btnChoose.performClick()
        // Waiting for the send button between the taps lets the first choice settle before the
        // second row is tapped.
        waitForMainLooper { screen.btnSend.isEnabled }
        DataBindingUtil.getBinding<ItemProductSingleTopBinding>(screen.rcvProducts.waitForRow { "Top-Inserat" in texts(it) })!!.btnChoose.performClick()
        waitForMainLooper { screen.btnSend.isEnabled }
        // a turned screen keeps the chosen products
        productScreen.recreate()
        // Idling the main looper runs the work posted by recreation, so the new fragment has a
        // view before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        val product = productScreen.get()
        // An enabled send button after recreation shows that the chosen products were kept.
        assertTrue(productBinding().btnSend.isEnabled)
        productBinding().btnSend.performClick()
        // The start happens asynchronously. peekNextStartedActivity only looks at it, and
        // nextStartedActivity on the next line takes it.
        waitForMainLooper { shadowOf(product).peekNextStartedActivity() != null }
        val toBasket = shadowOf(product).nextStartedActivity
        assertEquals(BasketActivity::class.java.name, toBasket.component?.className)

        // Building BasketActivity from the captured intent gives it the products chosen on the
        // product screen.
        val basket = Robolectric.buildActivity(BasketActivity::class.java, toBasket).setup().visible().get()
        val rows = DataBindingUtil.getBinding<FragmentBasketBinding>(basket.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())!!
        val booked = listOf("Inserat in der Galerie", "CHF 9.00", "Regelmässig nach oben", "CHF 12.00")
        waitForMainLooper { texts(rows.rcvProducts).containsAll(booked) }
        // The rows' texts are the failure message, so a mismatch shows what the basket listed.
        assertTrue(texts(rows.rcvProducts).toString(), texts(rows.rcvProducts).containsAll(booked))

        val basketFragment = basket.supportFragmentManager.findFragmentById(R.id.container)!!
        // The total row is found by its amount: 9.00 + 12.00 = 21.00.
        val total = DataBindingUtil.getBinding<ItemBasketTotalAndTaxBinding>(rows.rcvProducts.waitForRow { "CHF 21.00" in texts(it) })!!
        // Equal top coordinates mean the price sits on the same line as its title.
        assertEquals("the total amount on its label's line", total.tvTotalTitle.top, total.tvTotalPrice.top)
        total.tvUseVoucher.performClick()
        // The voucher dialog is added to the basket fragment's child fragment manager, not the
        // activity's. Its view appears only after the transaction runs.
        waitForMainLooper { basketFragment.childFragmentManager.findFragmentByTag(InputVoucherDialogFragment.TAG)?.view != null }
        val voucher = DataBindingUtil.getBinding<FragmentInputVoucherBinding>(basketFragment.childFragmentManager.findFragmentByTag(InputVoucherDialogFragment.TAG)!!.requireView())!!
        voucher.edtText.setText("WELCOME10")
        voucher.btnDone.performClick()
        // With the voucher's 10.00 taken off, 21.00 − 10.00 = 11.00.
        waitForMainLooper { "CHF 11.00" in texts(rows.rcvProducts) }
        assertTrue(texts(rows.rcvProducts).toString(), "CHF 11.00" in texts(rows.rcvProducts))

        Thread.sleep(600) // the basket's actions are throttled
        rows.btnPay.performClick()
        waitForMainLooper { shadowOf(basket).peekNextStartedActivity() != null }
        val toPayment = shadowOf(basket).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, toPayment.component?.className)
        // The payment screen is only set up, not made visible. It finishes on its own, so the test
        // waits for isFinishing.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, toPayment).setup().get()
        waitForMainLooper { payment.isFinishing }
        assertTrue(payment.isFinishing)
        assertEquals(2, shadowOf(payment).resultCode) // cancelled: not paid

        // The activities were built separately, so the payment's result code and intent are
        // delivered to the basket by hand.
        shadowOf(basket).receiveResult(toPayment, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // After an unpaid payment the basket stays open.
        assertFalse(basket.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(basket).resultCode)
    }
}
