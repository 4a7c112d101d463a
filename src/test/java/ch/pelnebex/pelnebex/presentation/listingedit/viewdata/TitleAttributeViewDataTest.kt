/*
 * Checks that evaluate applies the title's rules one after another and leaves in errorText the
 * message of the first rule that fails, or null once all pass.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption.Title.Validation.PhoneNumberRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TitleAttributeViewDataTest {

    /**
     * The rules carry 1, 2 and 3 as their last argument, rising in the order the test expects
     * their messages. Rules passed as null play no part.
     */
    private fun title() = TitleAttributeViewData(
        title = "Title", field = "title", errorText = null, isShow = true,
        validation = ListingOption.Title.Validation(
            htmlRule = null,
            mandatory = ListingOption.MandatoryRule("Title required", true, 1),
            maxLengthRule = null,
            minLengthRule = ListingOption.MinLengthRule("Too short", 5, 2),
            phoneNumberRule = PhoneNumberRule("No phone numbers", "\\d{3} \\d{3} \\d{2} \\d{2}", 3),
            sameTitleRule = null, specialCharacterRule = null, uppercaseRule = null,
            urlNotAllowedRule = null, whitelistedCharacterRule = null
        )
    )

    @Test
    fun missingTitleIsRefusedFirstThenTheOtherRulesInPriorityOrder() {
        val viewData = title()

        assertFalse(viewData.evaluate(null))
        assertEquals("Title required", viewData.errorText)
        // A blank title counts as missing, not as too short.
        assertFalse(viewData.evaluate("  "))
        assertEquals("Title required", viewData.errorText)

        // " Bike " has 6 characters with its spaces, which would meet the minimum of 5. Its
        // refusal shows the length is counted without the surrounding spaces: 4 < 5.
        assertFalse(viewData.evaluate(" Bike "))
        assertEquals("Too short", viewData.errorText)
        // "079 123 45 67" matches the pattern of three, three, two and two digits. The title is
        // long enough, so the phone rule's message is the one shown.
        assertFalse(viewData.evaluate("Bike, call 079 123 45 67"))
        assertEquals("No phone numbers", viewData.errorText)

        // errorText goes back to null after the earlier failures, so a passing title clears the
        // old message.
        assertTrue(viewData.evaluate("City bike, 28 inch"))
        assertNull(viewData.errorText)
    }
}
