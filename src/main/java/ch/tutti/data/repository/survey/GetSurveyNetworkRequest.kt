/*
 * Maps a SurveyDTO to a Survey, returning null when the URL is empty and leaving the token null
 * when its string is empty.
 */
package ch.tutti.data.repository.survey

import ch.tutti.common_domain.entities.survey.Survey
import ch.tutti.common_domain.entities.survey.SurveyToken
import ch.tutti.data.model.survey.SurveyDTO

internal fun SurveyDTO.toDomain(): Survey? =
    url.ifEmpty { null }?.let {
        Survey(
            token = token.ifEmpty { null }?.let(::SurveyToken),
            url = url,
        )
    }
