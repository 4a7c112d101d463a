/*
 * Maps each attribute kind to the string tag held in its type value.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

enum class AttributeType(val type: String) {
  SINGLE_SELECT("singleSelect"),
  MULTI_SELECT("multiSelect"),
  SLIDER("slider"),
  DECIMAL("decimal"),
  INTEGER("integer"),
  DATE("date"),
  BOOLEAN("boolean"),
  TEXT("text")
}
