/*
 * Request body whose Gson JSON form puts the ids under the key "List".
 */
package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

data class BodyIdList(
    @SerializedName("List")
    var list: List<Int>
)
