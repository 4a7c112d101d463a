/*
 * Parses a JSON array of filter groups with Gson, maps it through SearchFilterMapper, and turns
 * the elements of the resulting filters back into a request query map. Only groups of a known type
 * may survive, in their order, and each element type writes its own query value.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SearchFilterDto
import ch.pelnebex.pelnebex.domain.ext.toQueryMap
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search filter of the API mapped to the filter model and back to the request's query. */
class SearchFilterMapperTest {

    /**
     * The third group has the type "unknown" and no elements; the size check expects the mapper to
     * drop it.
     */
    private val json = """[
      {"title":"Price","filterGroupType":"price","filterGroupSort":1,"filterElements":[
        {"paramName":"pr","disabled":false,"type":"rangeInt","valueIsMandatory":false,"attributeId":1,
         "minValue":0,"maxValue":1000,"stepValue":10,"selectedValues":["100","500"]},
        {"paramName":"pf","disabled":false,"type":"singleSelect","valueIsMandatory":false,
         "options":[{"name":"Free","value":"1"}],"selectedValues":["1"]}]},
      {"title":"Make","filterGroupType":"standard","filterGroupSort":2,"filterElements":[
        {"paramName":"amid","disabled":false,"type":"multiSelect","valueIsMandatory":false,"attributeGroupId":7,
         "options":[{"name":"A","value":"a"},{"name":"B","value":"b"}],"selectedValues":["a","b"]}]},
      {"title":"?","filterGroupType":"unknown","filterElements":[]}
    ]"""

    @Test
    fun filterGroupsMapToModelAndQuery() {
        val dtos = Gson().fromJson(json, Array<SearchFilterDto>::class.java).toList()

        val filters = SearchFilterMapper.instance.map(dtos)

        assertEquals(2, filters.size)
        assertTrue(filters[0] is PriceAttrFilter)
        assertTrue(filters[1] is StandardAttrFilter)
        // Worked values: the rangeInt element writes attributeId 1, then from 100 and to 500, as
        // "1_100_500". The singleSelect writes its selected "1". The multiSelect writes
        // attributeGroupId 7 followed by "a" and "b".
        assertEquals(
            mapOf("pr" to "1_100_500", "pf" to "1", "amid" to "7_a_b"),
            filters.flatMap { it.filterElements() }.toQueryMap()
        )
    }
}
