/*
 * Gson fills nativeMobile from the capitalised JSON key "NativeMobile"; the field stays null when
 * that key is missing.
 */
package ch.pelnebex.pelnebex.data.dto.texts

import ch.pelnebex.pelnebex.domain.model.TextResource
import com.google.gson.annotations.SerializedName

class TextsDto {
    @SerializedName("NativeMobile")
    var nativeMobile: TextResource? = null
}
