/*
 * Checks FilterChipMapper's two entry points. mapFilter turns a StandardAttrFilter into a chip, or
 * into null, and sets isSelected from the values selected on its element. mapCategory builds a
 * category chip from an id and a label, and that chip counts as applied depending on the id.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.domain.model.serp.filter.MultiSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The SERP's filter chips: which filters show a chip and when a chip shows as applied. */
class FilterChipMapperTest {

    private val mapper = FilterChipMapper()

    /**
     * Builds a filter with option values "a" and "b". The selection is copied onto the element, so
     * a test can pass values that match an option, values that miss, or null.
     */
    private fun makeFilter(selected: List<String>?, isChip: Boolean = true) = StandardAttrFilter(
        isFilterChip = isChip,
        filterChipLabel = "Make",
        element = MultiSelectAttrFilterElement(
            paramName = "amid", isDisabled = false, attributeGroupId = "7",
            options = listOf(AttrFilterElementOption("A", "a"), AttrFilterElementOption("B", "b"))
        ).copy(selectedValueList = selected)
    )

    @Test
    fun chipIsAppliedOnlyWhenASelectionMatchesAnOption() {
        // A filter with isFilterChip false maps to null even though its selection matches an
        // option, so the chip flag decides before the selection is looked at.
        assertNull(mapper.mapFilter(makeFilter(listOf("a"), isChip = false)))
        val applied = mapper.mapFilter(makeFilter(listOf("b")))!!
        assertEquals("Make", applied.label)
        assertTrue(applied.isSelected)
        // "z" is not among the option values, so selecting it leaves the chip unselected, and so
        // does a null selection list.
        assertFalse(mapper.mapFilter(makeFilter(listOf("z")))!!.isSelected)
        assertFalse(mapper.mapFilter(makeFilter(null))!!.isSelected)
        // category chips count as applied only past the root categories (ids 0 and 1)
        assertFalse(mapper.mapCategory(1, "All").isSelected)
        assertTrue(mapper.mapCategory(42, "Cars").isSelected)
    }
}
