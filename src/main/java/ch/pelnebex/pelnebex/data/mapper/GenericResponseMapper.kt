/*
 * Converts a generic response DTO into its domain form, keeping the success flag and replacing a
 * null eh with its empty value.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.GenericResponseDto
import ch.pelnebex.pelnebex.domain.model.GenericResponse

class GenericResponseMapper private constructor() : Mapper<GenericResponseDto, GenericResponse>() {

    override fun map(input: GenericResponseDto) = input.run {
        GenericResponse(success, eh.orEmpty())
    }

    companion object {
        val instance: GenericResponseMapper by lazy { GenericResponseMapper() }
    }
}
