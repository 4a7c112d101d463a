/*
 * Bottom sheet that shows a title and two rows, camera and gallery, taken from the FilePickerArgs
 * it was created with. It forwards the tapped row to its parent fragment. newInstance stores the
 * args in the fragment arguments so they survive recreation, and onViewCreated reads them lazily.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentImagePickerBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ImagePickerBottomDialog : BottomSheetDialogFragment() {
    companion object {
        val TAG: String = ImagePickerBottomDialog::class.java.simpleName
        private const val EXTRA_ARGS = "image_picker_args"
        fun newInstance(args: FilePickerArgs) =
            ImagePickerBottomDialog().apply { arguments = bundleOf(EXTRA_ARGS to args) }
    }

    private var viewBinding by autoCleared<FragmentImagePickerBinding>()

    private val args: FilePickerArgs by lazy {
        // Falls back to default FilePickerArgs when the dialog was built without newInstance.
        arguments?.getParcelable<FilePickerArgs>(EXTRA_ARGS) ?: FilePickerArgs()
    }

    /**
     * The list order is the display order: Camera first, then Gallery.
     */
    private val options: List<ImagePickerOptionVd> by lazy {
        mutableListOf(
            ImagePickerOptionVd(
                PickerOption.Camera,
                R.drawable.ic_camera_gray,
                args.txtCamera
            ),
            ImagePickerOptionVd(
                PickerOption.Gallery,
                R.drawable.ic_photo_gallery,
                args.txtGallery
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentImagePickerBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Title
        viewBinding?.apply {

            tvTitle.text = args.title

            rvList.apply {
                setHasFixedSize(true)
                val adapter = FilePickerBottomAdapter(::handleOptionSelected)
                adapter.submitList(options)
                this.adapter = adapter
            }
        }
    }

    private fun handleOptionSelected(selectedOption: PickerOption) {
        // Only the parent fragment is consulted. If it does not implement the listener, the tap is
        // ignored, but the sheet is still dismissed.
        val listener = parentFragment as? ImagePickerBottomListener
        listener?.let {
            when (selectedOption) {
                PickerOption.Camera -> it.onCameraSelected()
                // For Gallery, the ordering flag, limit and limit message from args are handed
                // back.
                PickerOption.Gallery -> it.onGallerySelected(args.isNeedOrder,args.limitNumber,args.txtLimitReached)
            }
        }
        dismiss()
    }
}
