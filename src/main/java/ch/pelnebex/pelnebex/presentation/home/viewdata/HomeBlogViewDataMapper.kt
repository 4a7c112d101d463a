/*
 * Turns a domain HomeBlog into HomeBlogViewData by copying the title and link and reducing the
 * image data to a single picture URL.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.blog.HomeBlog

import javax.inject.Inject

class HomeBlogViewDataMapper @Inject constructor(
    private val imageSizeManager: ImageSizeManager
) {

    /**
     * Without an explicit size, NORMAL_HIGH is used; pictureUrl is the first URL imageSizeManager
     * returns, or null when it returns none.
     */
    fun toHomeBlogVd(
        input: HomeBlog,
        imageSize: ImageSizeConfig = ImageSizeConfig.NORMAL_HIGH
    ): HomeBlogViewData {
        return HomeBlogViewData(
            pictureUrl = imageSizeManager.getImageUrls(input.imageData, imageSize).firstOrNull(),
            title = input.title,
            link = input.link,
        )
    }
}
