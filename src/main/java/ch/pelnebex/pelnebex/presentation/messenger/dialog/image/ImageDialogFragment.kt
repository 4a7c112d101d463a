/*
 * Shows one image full screen with a localized close label, and finishes the host activity when
 * the close area is tapped or the image is dragged up or down far enough to dismiss. The URI
 * travels as a string in the fragment arguments, set by newInstance, and imageUri parses it again
 * on every read. While the image is dragged, the scale reported by the swipe view sets the
 * background's alpha. On orientation changes the image width and the close-button margin are
 * adjusted for landscape, and the image is loaded again.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.image

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.DialogFragmentImageBinding
import ch.pelnebex.pelnebex.presentation.utils.PicassoUtils
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.widget.dragview.DragDirection
import ch.pelnebex.pelnebex.presentation.widget.dragview.OnDragListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImageDialogFragment : Hilt_ImageDialogFragment() {
    private var binding by autoCleared<DialogFragmentImageBinding>()

    @Inject
    lateinit var trm: TextResourceManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentImageBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image is loaded with center crop only when the arguments contain a URI string.
        binding?.ivFullScreen?.let { fullImage ->
            imageUri?.let { imageUri ->
                PicassoUtils.loadImageCenterCrop(fullImage, imageUri)
            }
        }

        binding?.tvClose?.text = trm.getText(TextResource::actionclose)

        binding?.tvCloseWrapperLayout?.setOnClickListener {
            activity?.finish()
        }

        binding?.swipeToDismissView?.setOnDragDismissedListener(object : OnDragListener {
            override fun onScale(scale: Float) {
                // The scale is used directly as the alpha, so a scale of 0.5 leaves the background
                // half transparent.
                binding?.dialogImageBackground?.alpha = scale
            }

            override fun onDismissed(dragDirection: DragDirection) {
                when (dragDirection) {
                    // Only vertical dismissals close the screen; any other direction leaves it
                    // open.
                    DragDirection.DOWN, DragDirection.UP -> activity?.finish()
                    else -> Unit
                }
            }
        })

    }

    /**
     * Android calls this only when the host activity handles orientation changes itself instead of
     * being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The URI is read once so that both branches use the same parsed value.
        val uri = imageUri
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.ivFullScreen?.let { fullImage ->
                val layoutParams = fullImage.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                fullImage.layoutParams = layoutParams
            }

            binding?.tvCloseWrapperLayout?.let { tvClose ->
                val params = tvClose.layoutParams as ConstraintLayout.LayoutParams
                // getDimension returns pixels as a float, and toInt truncates the value.
                params.marginEnd = resources.getDimension(R.dimen.margin_xxxlarge).toInt()
                tvClose.layoutParams = params
            }

            binding?.ivFullScreen?.let { fullImage ->
                 uri?.takeIf {
                    // The blank check skips reloading when the string is empty, for example when
                    // the activity was started without the extra.
                    it.toString().isNotBlank()
                }?.let { uri ->
                     PicassoUtils.loadImageCenterCrop(fullImage, uri)
                 }
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.ivFullScreen?.let { fullImage ->
                uri?.takeIf {
                    it.toString().isNotBlank()
                }?.let { uri ->
                        PicassoUtils.loadImageCenterCrop(fullImage, uri)
                    }
            }
        }
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    private val imageUri: Uri?
        get() = arguments?.getString(EXTRA_IMAGE_URI)?.let {
            Uri.parse(it)
        }

    companion object {
        val TAG = ImageDialogFragment::class.simpleName
        const val EXTRA_IMAGE_URI = "extra_image_uri_string"

        fun newInstance(uri: String): ImageDialogFragment {
            return ImageDialogFragment().apply {
                // Any existing arguments are copied into a new Bundle before the key is added, so
                // earlier entries are kept.
                arguments = Bundle(this.arguments ?: bundleOf()).apply {
                    putString(EXTRA_IMAGE_URI, uri)
                }
            }
        }
    }
}
