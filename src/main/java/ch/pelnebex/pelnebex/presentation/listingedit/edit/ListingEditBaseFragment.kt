package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.fragment.app.FragmentActivity
import ch.pelnebex.pelnebex.presentation.base.BaseFilePickerFragment

/**
 * Base of the listing edit screen: the file picker flow, and the hosting activity while attached.
 */
abstract class ListingEditBaseFragment : BaseFilePickerFragment() {

    protected fun getLifecycleActivity(): FragmentActivity? = activity
}
