package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.account.AccountViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentImagePickerBinding
import ch.pelnebex.pelnebex.presentation.filepicker.ImagePickerBottomDialog
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.domain.model.CallResult
import com.sangcomz.fishbun.FishBun
import com.squareup.picasso.PicassoProvider
import com.sangcomz.fishbun.ui.AlbumPickerActivity
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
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

/** J14: the listing editor behind its login gate: a missing title refused, then title, suggested category, price and two photos saved in full, on to the product screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class ListingEditJobTest : BackendStubTest() {

    @Test
    fun listingWithoutTitleIsRefusedThenSavedWithTitlePriceAndPhoto() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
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
        val screen = DataBindingUtil.getBinding<FragmentListingEditBinding>(fragment.requireView())!!

        // the title typed in, a suggested category taken
        screen.edtListingTitle.setText("Velo Damen 28 Zoll")
        waitForMainLooper { vm.categorySuggestions.value?.isNotEmpty() == true }
        vm.onCategorySuggestionItemClicked(vm.categorySuggestions.value!!.first { it.isLeaf == true })
        waitForMainLooper { vm.attributes.value?.isNotEmpty() == true }

        // without a title the save is refused by the title's mandatory rule, its error under the field
        screen.edtListingTitle.setText("")
        vm.onNextStepButtonClicked()
        assertEquals(false, vm.finishingFullSave.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bitte Titel angeben", screen.tilListingTitle.error?.toString())

        // title again, a fixed price, one photo from the album
        screen.edtListingTitle.setText("Velo Damen 28 Zoll")
        val price = vm.attributes.value!!.filterIsInstance<PriceAttributeViewData>().single()
        vm.onPriceAttributeFocusChanged(true, price)
        vm.onPriceAttributeChanged(SpannableStringBuilder("250"), price)
        screen.layoutAddImage.performClick()
        waitForMainLooper { fragment.childFragmentManager.findFragmentByTag(ImagePickerBottomDialog.TAG)?.view != null }
        val options = FragmentImagePickerBinding.bind(fragment.childFragmentManager.findFragmentByTag(ImagePickerBottomDialog.TAG)!!.requireView()).rvList
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitForMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        val album = shadowOf(activity).nextStartedActivity
        assertEquals(AlbumPickerActivity::class.java.name, album.component?.className)
        val photos = (1..2).map { n -> Uri.fromFile(File(activity.cacheDir, "photo$n.jpg").apply { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", this) }) }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(FishBun.INTENT_PATH, ArrayList(photos)))
        waitForMainLooper { vm.medias.value?.size == 2 && vm.medias.value!!.none { it.imageUri?.scheme == "file" } }
        // each photo shows as the picture uploaded for it
        assertEquals(2, vm.medias.value!!.map { it.imageUri }.distinct().size)

        vm.onNextStepButtonClicked()
        waitForMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, next?.component?.className)
        val id = next.getParcelableExtra<ProductInputArgs>("productArgs")!!.listingId
        val held = (runBlocking { vm.insertionUseCase.getListingDetail(id) } as CallResult.Success).data
        assertEquals("Velo Damen 28 Zoll", held.title)
        assertEquals(250.0, held.price!!, 0.0)
        assertEquals(2, held.imageData?.images?.size)
    }
}
