/*
 * Payload describing an image edit with an action string, an index, a width and height, and from
 * and to points, all nullable.
 */
package ch.pelnebex.pelnebex.data.dto.payload

import com.google.gson.annotations.SerializedName

data class EditImageParam(
    @SerializedName("action") val action: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("from") val from: Coordinate?,
    @SerializedName("to") val to: Coordinate?,
) {
    /**
     * A point whose x and y integers are each nullable.
     */
    data class Coordinate(
        @SerializedName("x") val x: Int?,
        @SerializedName("y") val y: Int?,
    )
}
