/*
 * Converts a survey options DTO into a domain Survey tree, recursing so that each option's
 * follow-up survey is mapped the same way as the top level.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.xbase.XBMemberSurveyOptionsDto
import ch.pelnebex.pelnebex.domain.model.account.Survey

class MemberSellerSurveyMapper :
  Mapper<XBMemberSurveyOptionsDto, Survey>() {

  override fun map(input: XBMemberSurveyOptionsDto): Survey {
    return input.survey.toSurvey()
  }

  private fun XBMemberSurveyOptionsDto.Survey.toSurvey(): Survey {
    val title = title

    return Survey(
      title = title,
      options = options.map {
        // The DTO's value becomes the option's reasonId; recursion stops at options whose nested
        // survey is null, so the depth follows the DTO nesting.
        Survey.Option(
          label = it.label,
          reasonId = it.value,
          survey = it.survey?.toSurvey()
        )
      }
    )
  }

  companion object {
    val instance: MemberSellerSurveyMapper by lazy { MemberSellerSurveyMapper() }
  }
}
