/*
 * Converts one media DTO into a domain MediaData by copying its id, base URL, media URL and main
 * flag; the private constructor means it is used only through the lazy singleton.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.MediaDataDto
import ch.pelnebex.pelnebex.domain.model.insertion.MediaData

class MediaDataMapper private constructor() : Mapper<MediaDataDto, MediaData>() {

  override fun map(input: MediaDataDto): MediaData {
    return with(input) {
      MediaData(
        mediaId = mediaId,
        baseUrl = baseUrl,
        mediaUrl = mediaUrl,
        isMain = isMain
      )
    }
  }

  companion object {
    val instance: MediaDataMapper by lazy { MediaDataMapper() }
  }
}
