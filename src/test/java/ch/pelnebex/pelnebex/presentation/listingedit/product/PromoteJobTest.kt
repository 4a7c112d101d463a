package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketActivity
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketFragment
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentActivity
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData
import ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherDialogFragment
import ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J15: promote a listing on the product screen, on to the basket with a voucher, then the payment, which stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class PromoteJobTest : BackendStubTest() {

    @Test
    fun bookedProductGoesThroughBasketWithVoucherToPaymentThatStaysUnpaid() {
        val start = Intent(ApplicationProvider.getApplicationContext(), ProductActivity::class.java)
            .putExtra(ProductActivity.BUNDLE_KEY_PRODUCT_ARGS, ProductInputArgs(5005, ListingEditMode.CREATE))
        val controller = Robolectric.buildActivity(ProductActivity::class.java, start).create()
        val product = controller.get()
        // the seller signs in through the app's own account code
        val account = ViewModelProvider(product)[AccountViewModel::class.java]
        account.inputEmail.value = "test@example.org"
        account.inputPassword.value = "secret123"
        account.actionLogin()
        waitForMainLooper { account.accountManager.isLoggedIn() }
        controller.start().resume().visible()

        val fragment = product.supportFragmentManager.findFragmentById(R.id.container) as ProductFragment
        val vm = ViewModelProvider(fragment)[ProductViewModel::class.java]
        waitForMainLooper { vm.items.value?.isNotEmpty() == true && !vm.isLoadingStatus }
        // gallery and highlight booked (9.00 + 5.00), more than the voucher's 10.00
        vm.onCheckChangeClicked(vm.items.value!!.filterIsInstance<ProductViewData.SingleToggle>().first())
        waitForMainLooper { !vm.isLoadingStatus }
        val highlight = vm.items.value!!.filterIsInstance<ProductViewData.SingleSelect>().first()
        vm.updateOption(highlight, highlight.optionsInfo.options.first())
        waitForMainLooper { !vm.isLoadingStatus }
        vm.onNextClicked()
        waitForMainLooper { shadowOf(product).peekNextStartedActivity() != null }
        val toBasket = shadowOf(product).nextStartedActivity
        assertEquals(BasketActivity::class.java.name, toBasket.component?.className)

        val basket = Robolectric.buildActivity(BasketActivity::class.java, toBasket).setup().get()
        val basketFragment = basket.supportFragmentManager.findFragmentById(R.id.container) as BasketFragment
        val basketVm = ViewModelProvider(basketFragment)[BasketViewModel::class.java]
        waitForMainLooper { basketVm.viewDataItems.value?.filterIsInstance<BasketVd.ListingProducts>()?.singleOrNull()?.productItems?.size == 2 }
        basketVm.onUseAVoucherClicked()
        waitForMainLooper { basketFragment.childFragmentManager.findFragmentByTag(InputVoucherDialogFragment.TAG) != null }
        val voucher = basketFragment.childFragmentManager.findFragmentByTag(InputVoucherDialogFragment.TAG)!!
        val voucherVm = ViewModelProvider(voucher)[InputVoucherViewModel::class.java]
        voucherVm.voucherText.value = "WELCOME10"
        voucherVm.onApplyClicked()
        waitForMainLooper { basketVm.viewDataItems.value?.any { it is BasketVd.DiscountAndVoucher && it.voucherCode == "WELCOME10" } == true }

        Thread.sleep(600) // the basket's actions are throttled
        basketVm.startTransaction()
        waitForMainLooper { shadowOf(basket).peekNextStartedActivity() != null }
        val toPayment = shadowOf(basket).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, toPayment.component?.className)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, toPayment).setup().get()
        waitForMainLooper { payment.isFinishing }
        assertTrue(payment.isFinishing)
        assertEquals(2, shadowOf(payment).resultCode) // cancelled: not paid

        shadowOf(basket).receiveResult(toPayment, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(basket.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(basket).resultCode)
    }
}
