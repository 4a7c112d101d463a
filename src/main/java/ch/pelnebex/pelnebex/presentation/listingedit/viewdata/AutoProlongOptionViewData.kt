/*
 * Holds one auto-prolong choice; isSelected and isNeedAnim are mutable so the owning attribute can
 * flip them in place.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class AutoProlongOptionViewData(
  var isSelected: Boolean,
  var isNeedAnim: Boolean,

  var isDefault: Boolean,
  val plusNumber: String,
  val unit: String,
  val price: String,
  val productId: Int?,
  val monthAmount: Int?,
  val untilDate: String
)
