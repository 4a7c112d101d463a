/*
 * Shows the user settings screen, binding its layout to a view model and turning that view model's
 * events into dialogs, new screens or opened links. onCreate inflates the layout, sets the
 * activity as lifecycle owner and attaches the view model, then initViews configures the toolbar
 * and registers the observers. Because the observers are tied to this activity's lifecycle, they
 * deliver events only while the activity is active and stop when it is destroyed.
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityUserSettingsBinding
import ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackActivity
import com.ringpublishing.gdpr.RingPublishingGDPR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserSettingsActivity : Hilt_UserSettingsActivity() {

    private val userSettingsViewModel: UserSettingsViewModel by viewModels()
    private lateinit var binding: ActivityUserSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_settings)
        // Without a lifecycle owner, LiveData expressions in the layout would not push later value
        // changes into the views.
        binding.lifecycleOwner = this
        binding.viewModel = userSettingsViewModel

        initViews()
    }

    private fun initViews() = binding.run {
        setSupportActionBar(toolbar)
        // The toolbar title comes from the view model's text rather than from the manifest label.
        supportActionBar?.title = userSettingsViewModel.textSystemSettings

        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Together with the previous line, this shows the up arrow in the toolbar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val supportFragmentManager = supportFragmentManager

        userSettingsViewModel.run {
            eventCallLanguageSelectionDialog.observe(this@UserSettingsActivity)
            {
                // The dialog is shown through the fragment manager, so the fragment manager can
                // restore it after a configuration change.
                LanguageSelectionDialog().show(supportFragmentManager, LanguageSelectionDialog.TAG)
            }
            eventCallCardStyleSelectionDialog.observe(this@UserSettingsActivity)
            {
                ListCardTypeDialog().show(supportFragmentManager, ListCardTypeDialog.TAG)
            }
            eventCallDeleteHistoryDialog.observe(this@UserSettingsActivity)
            {
                // Clearing only happens on the positive button, which then opens a second dialog
                // confirming success. Cancel closes the dialog without touching the history.
                AlertDialog.Builder(this@UserSettingsActivity)
                    .setTitle(textSettingsHistoryTitle)
                    .setMessage(textSettingsHistoryAlertTitle)
                    .setPositiveButton(textButtonClearHistory) { _, _ ->
                        processClearHomeHistory()
                        AlertDialog.Builder(this@UserSettingsActivity)
                            .setTitle(textSettingsHistoryTitle)
                            .setMessage(textHistorySuccess)
                            .setPositiveButton(textActionOk) { _, _ -> }
                            .show()
                    }
                    .setNegativeButton(textActionCancel) { _, _ -> }
                    .show()
            }
            eventCallFeedback.observe(this@UserSettingsActivity)
            {
                startActivity(Intent(this@UserSettingsActivity, UserFeedbackActivity::class.java))
            }

            cmpConsentEvent.observe(this@UserSettingsActivity) {
                // The consent settings screen is an intent built by the GDPR library, not a screen
                // of this app.
                startActivity(RingPublishingGDPR.getInstance().createShowSettingsScreenIntent(this@UserSettingsActivity))
            }
            eventProcessLink.observe(this@UserSettingsActivity) { link ->
                urlHelper.openCustomTab(this@UserSettingsActivity, link)
            }
        }
    }

    companion object {
        /**
         * Holds the simple class name, "UserSettingsActivity".
         */
        val TAG = UserSettingsActivity::class.java.simpleName
    }
}
