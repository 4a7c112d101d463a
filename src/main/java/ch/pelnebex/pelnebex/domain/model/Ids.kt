package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of listing ids, e.g. {"ids":[1,2]}.
 */
data class Ids(
    @SerializedName("ids")
    val ids: List<Int>
) {
    fun getDistinctIds(): List<Int> = ids.distinct()

    fun isEmpty(): Boolean = ids.isEmpty()
}
