/*
 * Models a nested survey: a titled list of options, each with an integer value that can lead to a
 * follow-up survey.
 */
package ch.pelnebex.pelnebex.data.dto.xbase

import com.google.gson.annotations.SerializedName

data class XBMemberSurveyOptionsDto(
    @SerializedName("Survey") val survey: Survey
) {
    data class Survey(
        @SerializedName("Title") val title: String,
        @SerializedName("Options") val options: List<Option>
    )
    /**
     * A null survey means no further survey follows this option.
     */
    data class Option(
        @SerializedName("Label") val label: String,
        @SerializedName("Value") val value: Int,
        @SerializedName("Survey") val survey: Survey?
    )
}
