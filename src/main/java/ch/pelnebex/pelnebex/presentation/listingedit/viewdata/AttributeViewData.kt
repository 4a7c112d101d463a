/*
 * Sealed base for listing-edit attributes; each subclass implements evaluate to validate its input
 * and report pass or fail.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

sealed class AttributeViewData {

  abstract fun evaluate(value: Any? = null): Boolean

  abstract val title: String?

  abstract val field: String?

  abstract var errorText: String?

  abstract var isShow: Boolean
}
