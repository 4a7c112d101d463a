/*
 * Extracts the suggestion string from a name suggestion DTO and returns it unchanged.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.users.NameSuggestionDto

class NameSuggestionMapper : Mapper<NameSuggestionDto, String>() {

  override fun map(input: NameSuggestionDto): String = input.suggestion

  companion object {
    val instance: NameSuggestionMapper by lazy { NameSuggestionMapper() }
  }
}
