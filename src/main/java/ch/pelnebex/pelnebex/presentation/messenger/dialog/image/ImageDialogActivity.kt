/*
 * Shows one image in a full-screen, see-through activity. It reads the image URI string from the
 * launching intent and puts an ImageDialogFragment built from that string into flContainer. The
 * fragment then handles showing the image and closing the screen.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.image

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityImageDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageDialogActivity : Hilt_ImageDialogActivity() {

    private lateinit var binding: ActivityImageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent full-screen theme is set before the layout is inflated, so the views
        // pick it up. Together with the transparent window background, this keeps whatever is
        // behind the activity visible.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_dialog)
        supportActionBar?.hide()
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A missing extra becomes an empty string rather than null, so newInstance always gets a
        // value.
        val imageUri = intent.getStringExtra(ImageDialogFragment.EXTRA_IMAGE_URI) ?: ""
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, ImageDialogFragment.newInstance(imageUri)).commit()

    }

    companion object {
        private val TAG = ImageDialogActivity::class.java.simpleName
    }
}
