/*
 * Shows a feedback form bound to UserFeedbackViewModel, forwarding email, comment and rating edits
 * to it and reacting to its feedback-sent event. A true event first offers to open the store link,
 * and both answers lead to a thank-you dialog. A false event goes straight to the thank-you
 * dialog, whose button resets the comment and rating. The comment field is cleared with its text
 * watcher suppressed, so the view model is not sent that empty text as user input.
 */
package ch.pelnebex.pelnebex.presentation.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityUserFeedbackBinding
import ch.pelnebex.pelnebex.presentation.ext.addAfterTextChangedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFeedbackActivity : Hilt_UserFeedbackActivity() {
    companion object {
        const val PLAY_STORE_VALIDATION_PREFIX = "http"
        const val PLAY_STORE_VALIDATION_EXCEPTION = "http://www.google.com/search?q="
    }

    private lateinit var binding: ActivityUserFeedbackBinding
    private val userFeedbackViewModel: UserFeedbackViewModel by viewModels()
    /**
     * True only while clearForm empties the comment field, so the comment watcher ignores that
     * change.
     */
    private var blockCommentTextWatcher: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_feedback)
        binding.lifecycleOwner = this
        binding.viewModel = userFeedbackViewModel
        initViews()
    }

    /**
     * Must run after binding is assigned in onCreate, since every step here goes through binding.
     */
    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = userFeedbackViewModel.textFeedback
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tilEmail.setErrorTextAppearance(R.style.PRedTextAppearance)
        binding.tilComment.setErrorTextAppearance(R.style.PRedTextAppearance)

        addAfterTextChangedListener(binding.edtEmail) { _, editable ->
            userFeedbackViewModel.setInputEmail(editable?.toString())
        }
        addAfterTextChangedListener(binding.edtComment) { _, editable ->
            if (!blockCommentTextWatcher) {
                userFeedbackViewModel.setInputComment(editable?.toString())
            }
        }
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            userFeedbackViewModel.setCurrentRating(rating.toInt())
        }
        userFeedbackViewModel.eventFeedbackSent.observe(this) {
            if (it) {
                displayLeadToPlayStoreDialog()
            } else {
                displayThankYouDialog()
            }
        }
    }

    private fun displayLeadToPlayStoreDialog() {
        AlertDialog.Builder(this)
            .setTitle(userFeedbackViewModel.textFeedbackPlaystore)
            .setMessage(userFeedbackViewModel.textFeedbackPlaystoreDescription)
            .setPositiveButton(userFeedbackViewModel.textOk) { _, _ ->
                goPlayStore(userFeedbackViewModel.textLinkAndroidApp)
                // Runs right after startActivity returns, so the thank-you dialog is already
                // showing on this activity when the user comes back.
                displayThankYouDialog()
            }
            .setNegativeButton(userFeedbackViewModel.textCancel) { _, _ ->
                displayThankYouDialog()
            }
            .show()
    }

    private fun goPlayStore(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val playStoreLink =
            if (link.startsWith(PLAY_STORE_VALIDATION_PREFIX)) link else PLAY_STORE_VALIDATION_EXCEPTION + link
        intent.data = Uri.parse(playStoreLink)
        startActivity(intent)
    }

    private fun displayThankYouDialog() {
        AlertDialog.Builder(this)
            .setTitle(userFeedbackViewModel.textFeedbackThanks)
            .setMessage(userFeedbackViewModel.textFeedbackThanksDescription)
            .setPositiveButton(userFeedbackViewModel.textDone) { _, _ ->
                clearForm()
            }
            .show()
    }

    private fun clearForm() {
        // The flag is set around setText because setText fires the comment watcher, which would
        // otherwise send the empty text to setInputComment.
        blockCommentTextWatcher = true
        binding.edtComment.setText("")
        blockCommentTextWatcher = false
        // This change is not suppressed: if the value differs from the current rating, the rating
        // listener passes it to setCurrentRating as an Int.
        binding.ratingBar.rating = userFeedbackViewModel.getRatingInitialValue()
    }
}
