/*
 * Unwraps the nativeMobile texts from a TextsDto, returning a default-constructed TextResource
 * when that field is null.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.texts.TextsDto
import ch.pelnebex.pelnebex.domain.model.TextResource

class TextsMapper : Mapper<TextsDto, TextResource>() {
    override fun map(input: TextsDto): TextResource {
        return input.nativeMobile ?: TextResource()
    }

    companion object {
        val instance by lazy { TextsMapper() }
    }
}
