/*
 * A dialog fragment offering a single choice between the default and the compact card style. It
 * shows labels taken from the activity-scoped UserSettingsViewModel, preselects index 0 when the
 * standard type is active and index 1 otherwise, and on a pick dismisses itself and writes back
 * setStandardListItemType(which == 0).
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import ch.pelnebex.pelnebex.presentation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListCardTypeDialog : Hilt_ListCardTypeDialog() {

    private val viewModel: UserSettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.PMaterialTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val options: Array<CharSequence> = arrayOf(
            viewModel.textSettingsCardStyleDefault,
            viewModel.textSettingsCardStyleCompact
        )

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(viewModel.textSettingsCardStyle)
        // Index 0 maps to the standard item type and index 1 to compact, matching the order of
        // options.
        builder.setSingleChoiceItems(options, if (viewModel.isStandardListItemType()) 0 else 1) { dialog, which -> dialog.dismiss(); viewModel.setStandardListItemType(which == 0) }
        // The dialog cannot be cancelled, so it closes only when the user picks an option.
        builder.setCancelable(false)

        return builder.create()

    }

    companion object {
        val TAG = ListCardTypeDialog::class.java.simpleName
    }

}
