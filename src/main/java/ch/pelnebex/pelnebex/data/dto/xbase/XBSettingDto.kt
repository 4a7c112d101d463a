/*
 * Setting addressed by module and key; its value may be null or absent.
 */
package ch.pelnebex.pelnebex.data.dto.xbase

import com.google.gson.annotations.SerializedName

data class XBSettingDto(
    @SerializedName("Module") val module: String = "",
    @SerializedName("Key")    val key: String = "",
    @SerializedName("Value")  val value: String? = null
)
