/*
 * Holds one listing image on an edit screen and sends set-as-main, rotate and delete requests for
 * it through the insertion use case. Results come back as observable state and one-shot events.
 * setData must run first, because every action reads the listing id and media id it stores. A
 * successful rotate replaces the shown image, while set-as-main, delete and back emit savedEvent
 * to hand a result to the caller. A forbidden response on any action emits the
 * listing-not-available event instead.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.EditImageAction
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditViewDataMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collect

class ImageEditViewModel @Inject constructor(
    private val manager: Manager,
    private val insertionUseCase: InsertionUseCase,
    private val imageSizeManager: ImageSizeManager,
    private val viewDataMapper: ListingEditViewDataMapper,
) : BaseJobViewModel(manager) {

    /**
     * Stays 0 until setData runs. The media id likewise falls back to 0 when no image is set.
     */
    private var _listingId = 0
    /**
     * Set only by a successful rotate. It decides whether back returns the current image or null.
     */
    private var _hasRotate = false

    private val _image = MutableLiveData<MediaDataViewData>()
    val image: LiveData<MediaDataViewData> = _image

    /**
     * Null means no change to report, as emitted by back without a rotate.
     */
    private val _savedEvent = LiveEvent<MediaDataViewData?>()
    val savedEvent: LiveData<MediaDataViewData?> = _savedEvent

    private val _showListingNotAvailableEvent = LiveEvent<ListingEditEvent.ListingNotAvailable>()
    val showListingNotAvailableEvent: LiveData<ListingEditEvent.ListingNotAvailable> = _showListingNotAvailableEvent

    /**
     * Each text is looked up once, on first access, without synchronization because of
     * LazyThreadSafetyMode.NONE.
     */
    val screenTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::editImageScreenTitle)) }

    val textSetAsMainImage: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::editImageActionMakeMain)) }
    val textRotate: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::editImageActionRotateCCW)) }
    val textDelete: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(manager.trm.getText(TextResource::editImageActionDelete)) }

    fun setData(listingId: Int, media: MediaDataViewData) {
        _listingId = listingId

        _image.value = media
    }

    fun onMainImageClicked() {
        launchJobNoResult("mainImage") {
            // On success the returned media is mapped and emitted as saved, not shown here.
            // Failures other than forbidden are ignored.
            when (val result = insertionUseCase.editImage(_listingId, _image.value?.mediaId ?: 0, EditImageAction.SetAsMain.action)) {
                is CallResult.Success -> _savedEvent.value = viewDataMapper.mapToMediaDataVd(imageSizeManager, result.data)
                is CallResult.ForbiddenError -> informListingNotAvailable()
                else -> {}
            }
            // Tracking runs after the call whatever its outcome.
            manager.tracking.insertion.trackPictureSetMain()
        }
    }

    fun onRotateImageClicked() {
        launchJobNoResult("rotateImage") {
            when (val result = insertionUseCase.editImage(_listingId, _image.value?.mediaId ?: 0, EditImageAction.Rotate.action)) {
                is CallResult.Success -> {
                    // The media returned by the server replaces the displayed image, so the view
                    // shows the rotated version.
                    _image.value = viewDataMapper.mapToMediaDataVd(imageSizeManager, result.data)
                    _hasRotate = true
                }
                is CallResult.ForbiddenError -> informListingNotAvailable()
                else -> {}
            }
            manager.tracking.insertion.trackPictureRotate()
        }
    }

    fun onDeleteImageClicked() {
        launchJobNoResult("deleteImage") {
            // deleteImage yields a flow of statuses. Each emission is checked, so statuses that
            // are neither success nor forbidden error pass with no effect.
            insertionUseCase.deleteImage(_listingId, _image.value?.mediaId ?: 0).collect {
                if (it.status is Status.Success) {
                    // Mutates the current view data in place, then emits that same object so the
                    // receiver sees removed set to true.
                    _image.value?.removed = true
                    _savedEvent.value = _image.value
                } else if (it.status is Status.Error && it.status.code == StatusCode.Forbidden) {
                    informListingNotAvailable()
                }
            }
            manager.tracking.insertion.trackPictureDelete()
        }
    }

    /**
     * Example: after one successful rotate, back emits the rotated image; with no rotate it emits
     * null.
     */
    fun onBackButtonClicked() {
        if (_hasRotate) {
            _savedEvent.value = _image.value
        } else {
            _savedEvent.value = null
        }
    }

    private fun informListingNotAvailable() {
        // Uses postValue, unlike the direct value assignments elsewhere, so the event is delivered
        // later on the main thread.
        _showListingNotAvailableEvent.postValue(
            ListingEditEvent.ListingNotAvailable(
                manager.trm.getText(TextResource::insertionErrorNotAvailableTitle),
                manager.trm.getText(TextResource::insertionErrorNotAvailableMessage),
                manager.trm.getText(TextResource::actionnext),
            )
        )
    }
}
