package ch.pelnebex.pelnebex.presentation.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A dialog that slides in as a bottom sheet.
 */
abstract class BaseBottomDialogFragment : BottomSheetDialogFragment()
