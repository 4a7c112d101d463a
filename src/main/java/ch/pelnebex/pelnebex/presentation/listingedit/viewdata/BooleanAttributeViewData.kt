/*
 * Holds the view state of a yes/no listing attribute and checks it against its mandatory rule.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class BooleanAttributeViewData(
   override val title: String?,
   override val field: String?,

   // nullable
   override var errorText: String?,
   override var isShow: Boolean,
   var currValue: Boolean?,
   val attributeId: Int?,

   // nullable
   val mandatory: ListingOption.MandatoryRule?,

   // nullable
   val parentAttributeGroupId: String?,

   // nullable
   val parentAttributeId: String?
) : AttributeViewData() {

   /**
    * Hidden attributes always pass. Only a Boolean argument updates currValue, and the check fails
    * only when the attribute is mandatory and currValue is still null.
    */
   override fun evaluate(value: Any?): Boolean {
      if (!isDisplay()) return true
      if (value is Boolean) currValue = value
      return if (mandatory?.isMandatory == true && currValue == null) {
         errorText = mandatory.error
         false
      } else {
         errorText = null
         true
      }
   }

   fun isDisplay() : Boolean {
      // An attribute without both parent ids is always shown; otherwise isShow decides.
      if (parentAttributeGroupId.isNullOrBlank() || parentAttributeId.isNullOrBlank()) {
         return true
      }
      if (isShow) return true
      return false
   }

}
