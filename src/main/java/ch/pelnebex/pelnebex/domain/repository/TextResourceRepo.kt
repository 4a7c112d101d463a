/*
 * Downloads text resources, then saves and loads them per language code.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource

interface TextResourceRepo {
    suspend fun downloadTextResource(): CallResult<TextResource>
    fun saveTextResource(lng: String, tr: TextResource)
    /**
     * The result is nullable, and forceCopyFromAssets is chosen by the caller on each load.
     */
    fun loadTextResource(lng: String, forceCopyFromAssets: Boolean): TextResource?
    fun getShowTextKey(): Boolean
    fun setShowTextKey(value: Boolean)
}
