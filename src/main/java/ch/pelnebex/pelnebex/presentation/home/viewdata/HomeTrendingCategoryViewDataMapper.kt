/*
 * Maps a domain HomeTrendingCategory to HomeTrendingCategoryViewData. The id, name, url and layer
 * variables pass through unchanged, and the image data is reduced to one picture URL for the
 * requested size.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.trendingcategories.HomeTrendingCategory
import ch.pelnebex.pelnebex.presentation.utils.Manager

import javax.inject.Inject

class HomeTrendingCategoryViewDataMapper @Inject constructor(
    val manager: Manager,
    private val imageSizeManager: ImageSizeManager
) {

    /**
     * Without an explicit size, NORMAL_HIGH is used; pictureUrl is the first URL imageSizeManager
     * returns for that size, so an empty list gives null.
     */
    fun mapToItemViewData(
        input: HomeTrendingCategory,
        imageSize: ImageSizeConfig = ImageSizeConfig.NORMAL_HIGH
    ): HomeTrendingCategoryViewData {

        return HomeTrendingCategoryViewData(
            id = input.id,
            pictureUrl = imageSizeManager.getImageUrls(input.imageData, imageSize).firstOrNull(),
            name = input.name,
            url = input.url,
            catLayers = input.catLayers
        )
    }
}
