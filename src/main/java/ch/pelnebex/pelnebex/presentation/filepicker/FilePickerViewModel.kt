/*
 * Turns image-picker choices into one-shot events for the hosting screen. preparePickerArgs builds
 * the bottom-sheet texts, and the prepare methods emit events telling the UI which picker to
 * launch. The handle methods turn the returned Intent, or the remembered camera URI, into a
 * SelectedFileUris event. The camera flow keeps state between calls: prepareOpenCamera stores the
 * URI in tempPhotoUri, and handleCameraResult must run afterwards to emit it and clear it.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import ch.pelnebex.pelnebex.domain.interactor.device.DeviceUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageFragment
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.MediaPathHelper
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject

class FilePickerViewModel @Inject constructor(
    private val deviceUseCase: DeviceUseCase,
    private val mediaPathHelper: MediaPathHelper,
    private val app: Application,
    private val manager: Manager
) : BaseJobViewModel(manager) {

    /**
     * LiveEvent delivers each value once, so a picker launch or a selection is not replayed when
     * an observer subscribes again.
     */
    private val _event = LiveEvent<FilePickerEvent>()
    val event: LiveData<FilePickerEvent> = _event

    val lngIso = manager.lng.currentLanguageIso

    private var tempPhotoUri: Uri? = null

    /**
     * Arguments are passed by position, so their order must match FilePickerArgs' constructor.
     */
    fun preparePickerArgs(isNeedOrder:Boolean,limitNumber:Int,limitReachedMessage : String) : FilePickerArgs{
        return FilePickerArgs(
            manager.trm.getText(TextResource::messageAddImage),
            manager.trm.getText(TextResource::actionTakePhoto),
            manager.trm.getText(TextResource::actionChooseFromAlbum),
            limitReachedMessage,
            limitNumber,
            isNeedOrder)
    }

    fun prepareOpenGallery(isNeedOrder:Boolean,limitNumber:Int,limitReachedMessage : String) {
        // When isNeedOrder is set, the in-app picker receives the limit and its localised labels.
        // Otherwise a system picker opens and the limit is not passed on.
        _event.value = if(isNeedOrder) {
            FilePickerEvent.OpenCustomImagePicker(
                limitNumber,
                limitReachedMessage,
                manager.trm.getText(TextResource::gallery),
                manager.trm.getText(TextResource::all),
                manager.trm.getText(TextResource::actiondone),)
        }
        else {
            if (deviceUseCase.googlePhotosAvailable) FilePickerEvent.OpenGooglePhotos(deviceUseCase.googlePhotosPackageName)
            else FilePickerEvent.OpenGallery
        }
    }

    fun prepareOpenCamera() {

        try {
            val pm: PackageManager = app.packageManager
            // With no camera the method only logs a warning and emits no event.
            if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                manager.log.w(MessageFragment.TAG, "Camera feature not available")
                return
            }

            // This authority must match the provider's registered authority, or getUriForFile
            // throws and the catch below logs the failure.
            val authority = app.packageName + ".fileProvider"
            val photoFile = mediaPathHelper.createTempImageFile()
            val photoUri = FileProvider.getUriForFile(app, authority, photoFile)
            // Kept because handleCameraResult takes no Intent and reads the photo URI from here.
            tempPhotoUri = photoUri

            _event.value = FilePickerEvent.OpenCamera(photoUri)

        } catch (e: Exception) {
            manager.log.e(MessageFragment.TAG, "Open camera failed: $e", e)
        }
    }

    fun handleFishBunResult(data: Intent?) {

        // A missing Intent or extra gives an empty list, and then no event is emitted.
        val imagePaths: ArrayList<Uri> =
            data?.getParcelableArrayListExtra("intent_path") ?: ArrayList()
        if (imagePaths.isNotEmpty()) _event.value = FilePickerEvent.SelectedFileUris(imagePaths)
    }

    fun handleResult(data: Intent?) {
        // Several picks arrive in clipData and a single pick in data. When both are null, nothing
        // is emitted.
        val clipData: ClipData? = data?.clipData

        // If any item was selected
        if (clipData != null) {
            val fileUris = ArrayList<Uri>()

            // Get each item data
            for (i in 0 until clipData.itemCount) {
                val uri: Uri = clipData.getItemAt(i).uri
                fileUris.add(uri)
            }

            _event.value = FilePickerEvent.SelectedFileUris(fileUris)

        } else {
            //1 file selected
            data?.data?.let { fileUri ->
                _event.value = FilePickerEvent.SelectedFileUris(listOf(fileUri))
            }
        }
    }

    fun handleCameraResult() {
        tempPhotoUri?.let { photoUri ->
            _event.value = FilePickerEvent.SelectedFileUris(listOf(photoUri))
            // Cleared so that a second call without a new prepareOpenCamera emits nothing.
            tempPhotoUri = null
        }
    }
}
