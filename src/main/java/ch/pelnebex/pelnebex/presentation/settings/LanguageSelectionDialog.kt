/*
 * A dialog fragment that lists three languages as a single choice, taking its labels and the
 * current language from the activity-scoped UserSettingsViewModel. It preselects the entry whose
 * ISO code matches the current language. When the user picks an entry, it sets the language
 * through viewModel.manager.lng. Only if that call returns true does it track the change and
 * restart MainActivity, with an extra asking for adverts to be cleared.
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import ch.pelnebex.pelnebex.domain.model.LanguageEnum
import ch.pelnebex.pelnebex.presentation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSelectionDialog : Hilt_LanguageSelectionDialog() {

    private val viewModel: UserSettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.PMaterialTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // languageNames and languageIsoCodes are parallel arrays: label i belongs to code i.
        // Reordering one means reordering the other to match.
        val languageNames: Array<CharSequence> = arrayOf(
            viewModel.textChooseLanguageDE,
            viewModel.textChooseLanguageFR,
            viewModel.textChooseLanguageIT
        )

        val languageIsoCodes = arrayOf(
            LanguageEnum.DE.lngIso,
            LanguageEnum.FR.lngIso,
            LanguageEnum.IT.lngIso
        )

        val currentLanguageIso = viewModel.manager.lng.currentLanguageIso

        // If the current ISO code is none of the three, the index stays -1 and no entry is
        // preselected.
        var checkedIndex = -1
        for (i in languageIsoCodes.indices)
        {
            if (languageIsoCodes[i].equals(currentLanguageIso))
            {
                checkedIndex = i
            }
        }


        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(viewModel.textChooseLanguage)
        // The dialog is dismissed first. If setCurrentLanguage returns false, nothing more
        // happens.
        builder.setSingleChoiceItems(languageNames, checkedIndex) { dialog, which ->
            dialog.dismiss()
            val activity = requireActivity()
            val selectedLanguageIso = languageIsoCodes[which]
            if (viewModel.manager.lng.setCurrentLanguage(selectedLanguageIso))
            {
                viewModel.trackOnLanguageChanged(selectedLanguageIso)
                try {
                    // MainActivity is looked up by name. If the class cannot be loaded, the
                    // exception is thrown before finish(), so the current activity stays open.
                    val intent = Intent(context, Class.forName("ch.pelnebex.pelnebex.MainActivity"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra(CLEAR_ADVERTS_FOR_LANGUAGE_CHANGE, true)
                    activity.finish()
                    startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        // Back and outside taps do not close the dialog, so the user has to pick an entry.
        builder.setCancelable(false)

        return builder.create()

    }


    companion object {
        val TAG = LanguageSelectionDialog::class.java.simpleName
        /**
         * The extra key that the restart intent sets to true.
         */
        const val CLEAR_ADVERTS_FOR_LANGUAGE_CHANGE = "clear_adverts_for_language_change"
    }

}
