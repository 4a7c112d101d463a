/*
 * Parses a JSON listing-option payload with Gson into ListingOptionDto. It then checks that
 * ListingOptionMapper carries the title validation, the auto-prolong options and the attribute
 * options into the model, and leaves a missing section null.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.ListingOptionDto
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListingOptionMapperTest {

    /**
     * Holds three sections, title, autoProlong and attributes; price is absent, which the last
     * assertion relies on.
     */
    private val payload = """
        {
          "title": {"field": "title", "title": "Title",
                    "validation": {"maxLengthRule": {"error": "too long", "maxLength": 60, "priority": 2}}},
          "autoProlong": {"field": "autoProlong", "defaultValue": 1,
                          "options": [{"name": "3 months", "value": 3.0, "defaultAmount": 9.5, "months": 3,
                                       "formattedPrice": "CHF 9.50", "parentAttributeId": "x", "dueDate": 100}]},
          "attributes": [{"attributeId": 11, "title": "Size",
                          "options": [{"name": "S", "value": 1.0, "parentAttributeId": "p1"}]}]
        }
    """.trimIndent()

    @Test
    fun mapsThePayloadSectionBySection() {
        val dto = Gson().fromJson(payload, ListingOptionDto::class.java)
        val option = ListingOptionMapper.instance.map(dto)

        val maxLength = option.title!!.validation!!.maxLengthRule!!
        assertEquals("too long", maxLength.error)
        assertEquals(60, maxLength.maxLength)
        // auto-prolong options keep their price fields, attribute options their parent id
        val prolong = option.autoProlong!!.options!!.single()
        // A delta of 0.0 demands an exact match, which holds because 9.5 is exact in binary
        // floating point.
        assertEquals(9.5, prolong.defaultAmount!!, 0.0)
        assertEquals(3, prolong.months)
        assertEquals("CHF 9.50", prolong.formattedPrice)
        // The payload's dueDate of 100 arrives unchanged as the Long 100 in dueDateInUnixSeconds.
        assertEquals(100L, prolong.dueDateInUnixSeconds)
        assertEquals("p1", option.attributes!!.single().options!!.single().parentAttributeId)
        // a section the payload lacks stays null
        assertNull(option.price)
    }
}
