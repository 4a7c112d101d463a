/*
 * Models the picker's one-off actions: opening a source (gallery, camera into a target Uri, a
 * photos app by package name, or the in-app picker with its limit and labels) and delivering the
 * chosen Uris.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

import android.net.Uri

sealed class FilePickerEvent {

    object OpenGallery : FilePickerEvent()
    data class OpenCamera(val targetUri: Uri) : FilePickerEvent()
    data class OpenGooglePhotos(val pkgName: String) : FilePickerEvent()
    data class OpenCustomImagePicker(
        val limitNumber: Int,
        val limitReachedMessage: String,
        val txtGallery: String,
        val txtAll: String,
        val txtDone: String
    ) : FilePickerEvent()

    data class SelectedFileUris(val uris: List<Uri>) : FilePickerEvent()
}
