/*
 * Converts a media response DTO into a domain MediaResponse, turning each nested media DTO into a
 * MediaData with the same four fields copied across.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.MediaDataDto
import ch.pelnebex.pelnebex.data.dto.insertion.MediaResponseDto
import ch.pelnebex.pelnebex.domain.model.insertion.MediaData
import ch.pelnebex.pelnebex.domain.model.insertion.MediaResponse

class MediaResponseMapper private constructor() : Mapper<MediaResponseDto, MediaResponse>() {

  override fun map(input: MediaResponseDto): MediaResponse {
    return MediaResponse(
      mediaData = input.mediaData?.asMediaDatas()
    )
  }

  /**
   * Builds each MediaData inline, with the same field copy that MediaDataMapper performs.
   */
  private fun List<MediaDataDto>.asMediaDatas() =
    map {
      MediaData(
        mediaId = it.mediaId,
        baseUrl = it.baseUrl,
        mediaUrl = it.mediaUrl,
        isMain = it.isMain
      )
    }

  companion object {
    val instance: MediaResponseMapper by lazy { MediaResponseMapper() }
  }
}
