/*
 * Gson maps one sort choice of name, field, direction and default flag; as a plain class it
 * compares by identity, not value.
 */
package ch.pelnebex.pelnebex.data.dto.search

import com.google.gson.annotations.SerializedName

class SortOptionsDto
(
    @SerializedName("name")
    val name: String,

    @SerializedName("field")
    val field: String,

    @SerializedName("direction")
    val direction: String,

    @SerializedName("default")
    val default: Boolean
)
