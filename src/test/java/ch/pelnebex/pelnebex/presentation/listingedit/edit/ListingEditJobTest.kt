/*
 * Drives the listing editor end to end under Robolectric against the backend stub, through real
 * activities, the navigation host, data binding and the view model. Each test opens
 * ListingEditActivity, takes the nav host's current fragment, and passes the AccountFragment login
 * gate with logInOnTheForm. It then waits with waitForMainLooper until ListingEditFragment is
 * shown before touching its binding. Input is given by clicks and text on views, and outcomes are
 * checked by reading the listing back through the view model's insertionUseCase. The tests cover a
 * new listing from the start screen, an edit of listing 5006, and reopening a freshly inserted
 * draft that has no category.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.app.Activity
import ch.pelnebex.pelnebex.presentation.account.logInOnTheForm
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentImagePickerBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditCategorySuggestionBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeNextStepBinding
import ch.pelnebex.pelnebex.presentation.filepicker.ImagePickerBottomDialog
import ch.pelnebex.pelnebex.domain.model.CallResult
import com.sangcomz.fishbun.FishBun
import com.squareup.picasso.PicassoProvider
import com.sangcomz.fishbun.ui.AlbumPickerActivity
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.presentation.escrow.EscrowFragment
import ch.pelnebex.pelnebex.presentation.escrow.EscrowFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditZipLocationBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributePriceBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeZipLocationBinding
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.texts
import ch.pelnebex.pelnebex.presentation.waitForRow
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The listing editor, opened from the start screen, behind its login gate: a missing title refused, then title, suggested category, price and two photos saved in full, on to the escrow screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class ListingEditJobTest : BackendStubTest() {

    @Test
    @Config(qualifiers = "h1600dp") // tall enough that the whole form is laid out, down to its next-step button
    fun listingWithoutTitleIsRefusedThenSavedWithTitlePriceAndPhoto() {
        // Robolectric does not install content providers on its own, so Picasso's provider is set
        // up here before any screen uses Picasso.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // the editor opens from the start screen's insert tab
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Selecting the insert tab starts ListingEditActivity as a separate activity. The started
        // intent is taken from the shadow and built below, so the editor receives exactly the
        // extras MainActivity gave it.
        main.findViewById<BottomNavigationView>(ch.pelnebex.pelnebex.R.id.bottomNav).selectedItemId = ch.pelnebex.pelnebex.R.id.tabListingEdit
        val editor = shadowOf(main).nextStartedActivity
        assertEquals(ListingEditActivity::class.java.name, editor?.component?.className)
        val activity = Robolectric.buildActivity(ListingEditActivity::class.java, editor).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        // Returns the primary navigation fragment, or the first child fragment when no primary is
        // set.
        fun current() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
        // A user who is not signed in lands on AccountFragment first.
        assertTrue(current() is AccountFragment)

        logInOnTheForm(current()!!.requireView())
        waitForMainLooper { current() is ListingEditFragment }
        val fragment = current() as ListingEditFragment
        // The view model is obtained with the fragment as owner, so its LiveData can be read
        // during the test.
        val vm = ViewModelProvider(fragment)[ListingEditViewModel::class.java]
        val screen = DataBindingUtil.getBinding<FragmentListingEditBinding>(fragment.requireView())!!

        // the title typed in, a suggested category taken
        screen.edtListingTitle.setText("Velo Damen 28 Zoll")
        // Clicks the first suggestion row whose category is a leaf. The next line then waits until
        // picking it has filled the attribute rows.
        screen.rvCategorySuggestions.waitForRow { DataBindingUtil.getBinding<ItemListingEditCategorySuggestionBinding>(it)?.categorySuggestion?.isLeaf == true }.performClick()
        waitForMainLooper { vm.attributes.value?.isNotEmpty() == true }

        // without a title the save is refused by the title's mandatory rule, its error under the field
        screen.edtListingTitle.setText("")
        // With the title emptied, the next-step button must not start a full save, which is
        // checked immediately after the click.
        screen.rvAttributes.formRow(ItemListingEditAttributeNextStepBinding::class.java).btnNextStep.performClick()
        assertEquals(false, vm.finishingFullSave.value)
        // Running the main looper's pending tasks lets the field error appear before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bitte Titel angeben", screen.tilListingTitle.error?.toString())

        // title again, a fixed price, two photos from the album
        screen.edtListingTitle.setText("Velo Damen 28 Zoll")
        // formRow waits for the price row to be scrolled to and laid out.
        val price = screen.rvAttributes.formRow(ItemListingEditAttributePriceBinding::class.java).inputPrice
        price.performClick()
        price.edtInput.setText("250")
        // Taking focus away leaves the field, as a user would after typing.
        price.edtInput.clearFocus()
        screen.layoutAddImage.performClick()
        waitForMainLooper { fragment.childFragmentManager.findFragmentByTag(ImagePickerBottomDialog.TAG)?.view != null }
        val options = FragmentImagePickerBinding.bind(fragment.childFragmentManager.findFragmentByTag(ImagePickerBottomDialog.TAG)!!.requireView()).rvList
        // The second entry of the picker's option list opens the album picker, as the started
        // activity checked below confirms.
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitForMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        val album = shadowOf(activity).nextStartedActivity
        assertEquals(AlbumPickerActivity::class.java.name, album.component?.className)
        // Two 64x48 JPEGs are written to the cache and passed on as file URIs.
        val photos = (1..2).map { n -> Uri.fromFile(File(activity.cacheDir, "photo$n.jpg").apply { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", this) }) }
        // The album's result is delivered back under FishBun's INTENT_PATH key, as the picker
        // would return it.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(FishBun.INTENT_PATH, ArrayList(photos)))
        // Waits until there are two media entries and none still has a file: URI, meaning each has
        // been replaced after upload.
        waitForMainLooper { vm.medias.value?.size == 2 && vm.medias.value!!.none { it.imageUri?.scheme == "file" } }
        // each photo shows as the picture uploaded for it
        assertEquals(2, vm.medias.value!!.map { it.imageUri }.distinct().size)

        // the next-step button at the list's end saves; it goes on to secure payment (escrow), which Remote Config's defaults turn on
        screen.rvAttributes.formRow(ItemListingEditAttributeNextStepBinding::class.java).btnNextStep.performClick()
        // Saving navigates to EscrowFragment; the listing id is taken from that screen's
        // arguments.
        waitForMainLooper { current() is EscrowFragment }
        assertTrue(current() is EscrowFragment)
        val id = EscrowFragmentArgs.fromBundle(current()!!.requireArguments()).productArgs.listingId
        val held = (runBlocking { vm.insertionUseCase.getListingDetail(id) } as CallResult.Success).data
        assertEquals("Velo Damen 28 Zoll", held.title)
        // A delta of 0.0 requires the stored price to be exactly 250.
        assertEquals(250.0, held.price!!, 0.0)
        assertEquals(2, held.imageData?.images?.size)
    }

    @Test
    fun existingListingsPriceAndPlaceAreChangedOnScreenAndSaved() {
        val start = Intent(ApplicationProvider.getApplicationContext(), ListingEditActivity::class.java)
            .putExtra(ListingEditFragment.BUNDLE_KEY_ARGS, ListingEditArgs(5006, 21, ListingEditMode.MODIFY))
        val activity = Robolectric.buildActivity(ListingEditActivity::class.java, start).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        fun current() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
        logInOnTheForm((current() as AccountFragment).requireView())
        waitForMainLooper { current() is ListingEditFragment }
        val fragment = current() as ListingEditFragment
        val rows = DataBindingUtil.getBinding<FragmentListingEditBinding>(fragment.requireView())!!.rvAttributes

        // the price field tapped, typed into and left
        val price = rows.formRow(ItemListingEditAttributePriceBinding::class.java).inputPrice
        // Waits for the stored price of 300 to appear in the field, so the edit starts from the
        // loaded listing.
        waitForMainLooper { price.text == "300" }
        price.performClick()
        price.edtInput.setText("149")
        price.edtInput.clearFocus()

        // the place picked from the suggestions for the zip typed in
        rows.formRow(ItemListingEditAttributeZipLocationBinding::class.java).edtZipLocationSwiss.performClick()
        waitForMainLooper { fragment.childFragmentManager.findFragmentByTag(ZipLocationDialogFragment.TAG)?.view != null }
        val place = DataBindingUtil.getBinding<FragmentListingEditZipLocationBinding>(fragment.childFragmentManager.findFragmentByTag(ZipLocationDialogFragment.TAG)!!.requireView())!!
        place.edtZipLocation.setText("8400")
        // texts comes from BrowseJobsTest. The row clicked is the first suggestion whose texts
        // contain "8400".
        place.rvGeoLocations.waitForRow { texts(it).any { "8400" in it } }.performClick()
        // The dialog's fragment is gone once a place is picked.
        waitForMainLooper { fragment.childFragmentManager.findFragmentByTag(ZipLocationDialogFragment.TAG) == null }

        rows.formRow(ItemListingEditAttributeNextStepBinding::class.java).btnNextStep.performClick()
        // Each call reads the listing back from the stub, blocking the test thread.
        fun held() = (runBlocking { ViewModelProvider(fragment)[ListingEditViewModel::class.java].insertionUseCase.getListingDetail(5006) } as CallResult.Success).data
        // Saving finishes asynchronously, so the stored listing is polled until the new price
        // shows.
        waitForMainLooper { held().price == 149.0 }
        assertEquals(149.0, held().price!!, 0.0)
        assertEquals("8400", held().location?.zip)
    }

    @Test
    fun draftWithoutCategoryShowsItsFormAndTitle() {
        // opened from my listing's detail, whose edit button passes -1 for a listing without a category
        fun editor(id: Int) = Robolectric.buildActivity(ListingEditActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ListingEditActivity::class.java)
            .putExtra(ListingEditFragment.BUNDLE_KEY_ARGS, ListingEditArgs(id, -1, ListingEditMode.MODIFY))).setup().visible().get()
        fun ListingEditActivity.form() = (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).childFragmentManager
            .let { it.primaryNavigationFragment ?: it.fragments.firstOrNull() }
        // the seller signs in; a listing left after its title is a draft without a category
        val first = editor(5006)
        // Only the first editor shows the login gate; the second editor below goes straight to the
        // form.
        logInOnTheForm((first.form() as AccountFragment).requireView())
        waitForMainLooper { first.form() is ListingEditFragment }
        // Inserts a listing with only a title through the use case, which leaves a draft without a
        // category.
        val id = (runBlocking { ViewModelProvider(first.form()!!)[ListingEditViewModel::class.java].insertionUseCase.insertListing("Gartentisch Holz") } as CallResult.Success).data.id

        val draft = editor(id)
        waitForMainLooper { draft.form() is ListingEditFragment }
        val screen = DataBindingUtil.getBinding<FragmentListingEditBinding>(draft.form()!!.requireView())!!
        // the form is shown, no longer its loading text
        waitForMainLooper { screen.edtListingTitle.isShown }
        // Checks that the form has replaced the loading text: the title field is shown and the
        // loading view is not.
        assertTrue(screen.edtListingTitle.isShown && !screen.tvLoading.isShown)
        assertEquals("Gartentisch Holz", screen.edtListingTitle.text.toString())
    }

    /** The form's row that a binding of [type] holds, scrolled to and laid out. */
    private fun <T : ViewDataBinding> RecyclerView.formRow(type: Class<T>) =
        type.cast(DataBindingUtil.getBinding<ViewDataBinding>(waitForRow { type.isInstance(DataBindingUtil.getBinding<ViewDataBinding>(it)) }))!!
}
