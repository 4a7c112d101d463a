/*
 * Lets subclasses pick images or files and receive the chosen URIs. The ImagePickerBottomListener
 * callbacks hand camera and gallery choices to the shared FilePickerViewModel. The view model
 * answers with FilePickerEvents, observed per view lifecycle, that launch the camera, gallery,
 * Google Photos or the FishBun album. onActivityResult routes results back to the view model by
 * request code, and a SelectedFileUris event reaches onFilePickerSelected.
 */
package ch.pelnebex.pelnebex.presentation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.filepicker.FilePickerEvent
import ch.pelnebex.pelnebex.presentation.filepicker.FilePickerViewModel
import ch.pelnebex.pelnebex.presentation.filepicker.ImagePickerBottomDialog
import ch.pelnebex.pelnebex.presentation.filepicker.ImagePickerBottomListener
import com.sangcomz.fishbun.FishBun
import com.sangcomz.fishbun.MimeType
import com.sangcomz.fishbun.adapter.image.impl.CoilAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFilePickerFragment : Hilt_BaseFilePickerFragment(), ImagePickerBottomListener{

    /**
     * viewModels() scopes this to the fragment, so it outlives view recreation. The observer, the
     * launchers and the result handlers share this one instance.
     */
    private val imagePickerVm: FilePickerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclasses that override onViewCreated must call super, or no picker event is ever
        // handled.
        setupImagePickerObservers()
    }

    private fun setupImagePickerObservers() {
        imagePickerVm.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FilePickerEvent.OpenGooglePhotos -> openGooglePhotos(event)
                FilePickerEvent.OpenGallery -> openGallery()
                is FilePickerEvent.OpenCustomImagePicker -> openCustomImagePicker(event)
                is FilePickerEvent.OpenCamera -> openCamera(event)
                is FilePickerEvent.SelectedFileUris -> onFilePickerSelected(event.uris)
            }
        }
    }

    abstract fun onFilePickerSelected(uris: List<Uri>)

    /**
     * By default up to 10 images may be picked, in no set order, with an empty limit message. The
     * view model turns these values into the dialog's arguments.
     */
    protected fun openImageChooser(isNeedOrder: Boolean = false,
                                   limitNumber: Int = 10,
                                   limitReachedMessage: String = "") {
        ImagePickerBottomDialog.newInstance(imagePickerVm.preparePickerArgs(isNeedOrder, limitNumber, limitReachedMessage))
            .show(childFragmentManager, ImagePickerBottomDialog.TAG)
    }

    protected fun openFileChooser(mimeTypes: Array<String>) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.setType("*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, 21)
    }

    private fun openCustomImagePicker(e: FilePickerEvent.OpenCustomImagePicker) {
        // The album allows at most e.limitNumber selections, hides the camera tile and GIFs, and
        // shows the event's texts in the view model's language.
        FishBun.with(this)
            .setImageAdapter(CoilAdapter())
            .setButtonInAlbumActivity(true)
            .setIsUseDetailView(false)
            .setMaxCount(e.limitNumber)
            .setActionBarTitle(e.txtGallery)
            .setAllViewTitle(e.txtAll)
            .setMenuAllDoneText(e.txtDone)
            .setLanguageIso(imagePickerVm.lngIso)
            .hasCameraInPickerPage(false)
            .exceptMimeType(listOf(MimeType.GIF))
            .textOnImagesSelectionLimitReached(e.limitReachedMessage)
            .startAlbum()
    }

    private fun openGooglePhotos(e: FilePickerEvent.OpenGooglePhotos) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Setting the package sends the intent straight to the app named in the event instead of
        // offering a choice.
        intent.setPackage(e.pkgName)
        startActivityForResult(intent, 14)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 14)
    }

    private fun openCamera(e: FilePickerEvent.OpenCamera) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The photo goes to e.targetUri, which is why the code-13 branch passes no Intent on.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, e.targetUri)
        startActivityForResult(intent, 13)
    }

    // Request codes: 13 camera, 14 gallery / Google Photos, 21 file manager, 27 FishBun album
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results run none of the view model handlers.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            14,
            21 -> imagePickerVm.handleResult(data)
            27 -> imagePickerVm.handleFishBunResult(data)
            13 -> imagePickerVm.handleCameraResult()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Bottom-sheet choices only prepare the view model. Any launch follows from the event it then
     * emits.
     */
    override fun onCameraSelected() {
        imagePickerVm.prepareOpenCamera()
    }

    override fun onGallerySelected(
        isNeedOrder: Boolean,
        limitNumber: Int,
        limitReachedMessage: String
    ) {
        imagePickerVm.prepareOpenGallery(isNeedOrder, limitNumber, limitReachedMessage)
    }
}
