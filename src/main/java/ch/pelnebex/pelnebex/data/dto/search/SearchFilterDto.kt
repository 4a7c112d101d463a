/*
 * Describes search filter groups parsed from JSON. Each group has a title, a type, a sort value
 * and an optional chip label, and holds a list of filter elements. Each element names the
 * parameter it sets, its input type, optional bounds and step, its preselected values and its
 * name/value options.
 */
package ch.pelnebex.pelnebex.data.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson fills missing
 * keys with these defaults, for example filterGroupSort -1.
 */
data class SearchFilterDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("filterGroupType")
    val filterGroupType: String = "",
    @SerializedName("filterGroupSort")
    val filterGroupSort: Int = -1,
    @SerializedName("isFilterChip")
    val isFilterChip: Boolean = false,
    @SerializedName("filterChipLabel")
    val filterChipLabel: String? = null,
    @SerializedName("filterElements")
    val filterElements: List<FilterElementDto> = emptyList(),
) {
    /**
     * The range fields and options are each nullable on their own, and nothing here ties them to
     * type.
     */
    data class FilterElementDto(
        @SerializedName("paramName")
        val paramName: String,
        @SerializedName("disabled")
        val disabled: Boolean,
        @SerializedName("type")
        val type: String,
        @SerializedName("valueIsMandatory")
        val valueIsMandatory: Boolean,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("fromLabel")
        val fromLabel: String? = null,
        @SerializedName("toLabel")
        val toLabel: String? = null,
        @SerializedName("unitType")
        val unitType: String? = null,
        @SerializedName("attributeId")
        val attributeId: Int? = null,
        @SerializedName("attributeGroupId")
        val attributeGroupId: Int? = null,
        @SerializedName("minValue")
        val minValue: Float? = null,
        @SerializedName("maxValue")
        val maxValue: Float? = null,
        @SerializedName("stepValue")
        val stepValue: Float? = null,
        @SerializedName("selectedValues")
        val selectedValues: List<String>? = null,
        @SerializedName("options")
        val options: List<FilterElementOptionDto>? = null
    )

    /**
     * value is a var, so unlike name it can be reassigned after parsing.
     */
    data class FilterElementOptionDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        var value: String,
    )
}
