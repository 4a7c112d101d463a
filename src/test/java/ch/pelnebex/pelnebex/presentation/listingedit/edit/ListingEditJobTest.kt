package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.account.AccountViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J14: the listing editor behind its login gate: title, suggested category, attributes, saved in full, on to the product screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class ListingEditJobTest {

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start()
            System.setProperty(BackendStub.HOST_SETTING, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun signedInSellerSavesNewListingInFullAndGoesOnToPromote() {
        val activity = Robolectric.buildActivity(ListingEditActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        fun current() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
        assertTrue(current() is AccountFragment)

        val account = ViewModelProvider(activity)[AccountViewModel::class.java]
        account.inputEmail.value = "test@example.org"
        account.inputPassword.value = "secret123"
        account.actionLogin()
        waitForMainLooper { current() is ListingEditFragment }
        val fragment = current() as ListingEditFragment
        val vm = ViewModelProvider(fragment)[ListingEditViewModel::class.java]

        // the title typed in, a suggested category taken
        DataBindingUtil.getBinding<FragmentListingEditBinding>(fragment.requireView())!!.edtListingTitle.setText("Velo Damen 28 Zoll")
        waitForMainLooper { vm.categorySuggestions.value?.isNotEmpty() == true }
        vm.onCategorySuggestionItemClicked(vm.categorySuggestions.value!!.first { it.isLeaf == true })
        waitForMainLooper { vm.attributes.value?.isNotEmpty() == true }

        vm.onNextStepButtonClicked()
        waitForMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, next?.component?.className)
        val args = next.getParcelableExtra<ProductInputArgs>("productArgs")!!
        assertTrue(args.listingId > 0)
        assertNull(vm.titleErrorText.value)
    }
}
