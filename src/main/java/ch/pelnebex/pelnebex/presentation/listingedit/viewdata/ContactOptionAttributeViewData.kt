/*
 * Holds the editable state of a contact-option attribute: the selected contact type, the selected
 * phone country code and the typed phone number, and validates them together. evaluate() first
 * applies one user input (an option, a country code or edited text) and then runs the
 * priority-sorted rules. The first failing rule writes errorText or errorPhoneText and stops the
 * run. The rules capture the phone rule set chosen for the selected contact type when they are
 * built, so they must be rebuilt whenever the selection changes. The list of supported country
 * codes also depends on the selected option.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.text.Editable

import ch.pelnebex.pelnebex.domain.ext.removeSpaces
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class ContactOptionAttributeViewData(
   override val title: String?,
   override val field: String?,
   override var errorText: String?,
   override var isShow: Boolean,
   var currPhoneValue: String?,
   var errorPhoneText: String?,
   val textContactInfo: String?,
   val options: List<ContactOptViewData>?,
   val phoneNumber: PhoneNumberViewData?,
   val validation: ListingOption.ContactOptions.Validation?,
   val contactPhoneLabel: String,
) : AttributeViewData() {

   /**
    * When false, getDisplayPhone returns the stored number without grouping.
    */
   var formatEnabled = true

   val selectedOption: ContactOptViewData?
      get() = options?.find { it.isSelected }

   /**
    * Marks the option or options whose value equals contactTypeId and unmarks the rest, then
    * rebuilds the rules because the phone rule set is chosen by the selected option's id.
    */
   fun setSelectedOption(contactTypeId: Int) {
      options?.forEach { option ->
         option.isSelected = option.value == contactTypeId
      }
      priorityRules = createPriorityRules()
   }

   val selectedCountryCode: CountryCodeViewData?
      get() = getSupportedCountryCodes()?.find { it.isSelected }

   /**
    * A blank code leaves the current selection untouched; otherwise selection is set within the
    * codes for the currently selected contact type.
    */
   fun setSelectedCountryCode(phoneCountryCode: String) {
      if (!phoneCountryCode.isBlank()) {
         getSupportedCountryCodes()?.forEach { countryCode ->
            countryCode.isSelected = ( countryCode.code == phoneCountryCode )
         }
      }
   }

   /**
    * Built once during construction from whichever option is selected initially, so the rule set
    * and length limits stay fixed until a rebuild.
    */
   private var priorityRules = createPriorityRules()

   /**
    * A null value changes nothing but lets every rule check, since each rule also runs for null;
    * any other type only runs the rules whose input type matches.
    */
   override fun evaluate(value: Any?): Boolean {
      if ( value is ContactOptViewData ) {
         options?.forEach { option ->
            option.isSelected = ( option == value )
         }
         priorityRules = createPriorityRules()
      } else if ( value is CountryCodeViewData ) {
         getSupportedCountryCodes()?.forEach { countryCode ->
            countryCode.isSelected = ( countryCode == value )
         }
      } else if ( value is Editable ) {
         val removeSpace = value.toString().removeSpaces()
         currPhoneValue = removeSpace.trim()
      }

      // Stops at the first rule that fails; error texts left by that rule stay set for the view.
      priorityRules.forEach { priorityRule ->
         if (!priorityRule.block(value)) {
            return false
         }
      }

      // Both errors are cleared only after every rule has passed.
      errorText = null
      errorPhoneText = null

      return true
   }

   private fun createPriorityRules(): List<PriorityRule> {
      val priorityRules = mutableListOf<PriorityRule>()
      // Converted to String because appliedContactTypeIds is searched with strings, including the
      // "*" wildcard below.
      val idCurrentSelectedOption = selectedOption?.value?.toString()
      var ruleSet = phoneNumber?.validation?.ruleSets?.find { ruleSet ->
         ruleSet.appliedContactTypeIds?.contains(idCurrentSelectedOption) ?: false
      }
      // Fall back to the rule set that applies to every contact type
      if ( ruleSet == null ) {
         ruleSet = phoneNumber?.validation?.ruleSets?.find { ruleSet ->
            ruleSet.appliedContactTypeIds?.contains("*") ?: false
         }
      }
      // The limits are read once here and captured by the closures below.
      val minLength = ruleSet?.minLengthRule?.minLength
      val maxLength = ruleSet?.maxLengthRule?.maxLength

      // Checks only on option selection or null input and fails when no option is selected,
      // reporting on the option field rather than the phone field.
      priorityRules.add(
         PriorityRule(
            priority = validation?.mandatory?.priority ?: 0,
            block = {
               var isValid = true

               if (it is ContactOptViewData || it == null) {
                  val isMandatoryRule = validation?.mandatory?.isMandatory ?: false

                  if (isMandatoryRule) {
                     if (selectedOption == null) {
                        errorPhoneText = null
                        errorText = validation?.mandatory?.error
                        isValid = false
                     }
                  }
               }

               isValid
            }
         )
      )

      priorityRules.add(PriorityRule(
         priority = ruleSet?.minLengthRule?.priority ?: 0,
         block = block@{
            var isValid = true
            val lengthText = currPhoneValue?.length ?: 0

            if (it is Editable || it == null) {
               // An empty number skips this check so that the mandatory rule decides; with
               // minLength 10, "07912" has length 5 and fails.
               if (!currPhoneValue.isNullOrBlank() && minLength != null && lengthText < minLength) {
                  errorText = null
                  errorPhoneText = ruleSet?.minLengthRule?.error
                  isValid = false
               }
            }

            return@block isValid
         }))

      priorityRules.add(PriorityRule(
         priority = ruleSet?.maxLengthRule?.priority ?: 0,
         block = block@{
            var isValid = true
            val lengthText = currPhoneValue?.length ?: 0

            if (it is Editable || it == null) {
               // Unlike the minimum check this does not skip empty input, but an empty or null
               // number has length 0 and cannot exceed the limit.
               if (maxLength != null && lengthText > maxLength) {
                  errorText = null
                  errorPhoneText = ruleSet?.maxLengthRule?.error
                  isValid = false
               }
            }

            return@block isValid
         }))

      priorityRules.add(
         PriorityRule(
            priority = ruleSet?.mandatory?.priority ?: 0,
            block = block@{
               var isValid = true

               if (it is Editable || it == null) {
                  val isMandatoryRule = ruleSet?.mandatory?.isMandatory ?: false

                  if (isMandatoryRule) {
                     // Null, empty or whitespace-only numbers fail when the rule set marks the
                     // phone as mandatory.
                     if (currPhoneValue.isNullOrBlank()) {
                        errorText = null
                        errorPhoneText = ruleSet?.mandatory?.error
                        isValid = false
                     }
                  }
               }

               return@block isValid
            }
         )
      )

      priorityRules.add(PriorityRule(
         priority = ruleSet?.phoneNumberRule?.priority ?: 0,
         block = block@{
            var isValid = true

            if (it is Editable || it == null) {
               if (!currPhoneValue.isNullOrBlank()) {
                  val phoneNumberPattern = ruleSet?.phoneNumberRule?.phoneNumberPattern

                  if (phoneNumberPattern != null) {
                     // matches requires the whole number to fit the pattern, not just a part of
                     // it.
                     if (!phoneNumberPattern.toRegex().matches(currPhoneValue ?: "")) {
                        errorText = null
                        errorPhoneText = ruleSet?.phoneNumberRule?.error
                        isValid = false
                     }
                  }
               }
            }

            return@block isValid
         }
      ))

      // Missing priorities count as 0; sortedBy is stable, so ties keep the order in which the
      // rules were added.
      return priorityRules.sortedBy { it.priority }
   }

   /**
    * Returns the codes of the first pair whose id collection contains the selected option's id, or
    * null when no pair matches.
    */
   fun getSupportedCountryCodes() = phoneNumber?.supportedCountryCodes?.find { it.first?.contains(selectedOption?.value?.toString()) ?: false }?.second

   /**
    * Only a 10-character number is grouped 3-3-2-2, so "0791234567" becomes "079 123 45 67"; any
    * other length is returned unchanged.
    */
   fun getDisplayPhone() = if ( formatEnabled && currPhoneValue?.length == 10 ) {
      currPhoneValue?.let {
            "${it.substring(0, 3).trim()} ${it.substring(3, 6).trim()} ${it.substring(6, 8).trim()} ${
               it.substring(
                  8
               ).trim()
            }"
      }
   } else {
      currPhoneValue
   }

   /**
    * View mode is the inverse of isShow.
    */
   fun isShowInViewMode() = !isShow
}
