/*
 * Builds image URLs by putting a size string in place of the "[size]" placeholder, taking that
 * string from size variants cached in memory. Each public call first fills the cache, from local
 * storage or, if that gives nothing, by a blocking download whose statics are also saved locally.
 * A size with no variant value falls back to its ImageSizeConfig default, so a URL is built even
 * when both lookups fail.
 */
package ch.pelnebex.pelnebex.domain.interactor.statics

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ImageSizeVariants
import ch.pelnebex.pelnebex.domain.model.listing.ImageData
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class ImageSizeManager @Inject constructor(
    private val staticsRepo: StaticsRepository,
) {
    /**
     * Stays null until a lookup succeeds; while it is null, every call retries the local read and
     * the download.
     */
    private var cachedImageSizeVariants: ImageSizeVariants? = null

    fun getHugeHighImageSize() : String {
        checkImageSizeVariantsIfNeeded()
        return cachedImageSizeVariants.getSizeReplacer(ImageSizeConfig.HUGE_HIGH)
    }

    fun getFormattedImageUrl(
        baseUrl: String,
        imageUrl: String,
        size: ImageSizeConfig
    ): String {
        checkImageSizeVariantsIfNeeded()
        // Example: base "B", image "img/[size]/a.jpg", THUMB and no variants gives
        // "Bimg/64x48/0/50/a.jpg".
        return baseUrl + imageUrl.replace(
            SIZE_PLACEHOLDER,
            cachedImageSizeVariants.getSizeReplacer(size)
        )
    }

    fun getImageUrls(
        imageData: ImageData?,
        size: ImageSizeConfig
    ): List<String> {
        val imageUrls: MutableList<String> = mutableListOf()
        imageData?.let {
            val baseUrl: String? = it.baseUrl
            // Without a base URL the image paths are returned as they are, with no placeholder
            // replaced.
            if (baseUrl.isNullOrEmpty()) {
                it.images?.forEach { image ->
                    imageUrls.add(image)
                }
            } else {
                it.images?.forEach { image ->
                    imageUrls.add(getFormattedImageUrl(baseUrl, image, size))
                }
            }
        }
        return imageUrls
    }

    private fun checkImageSizeVariantsIfNeeded() {
        if(cachedImageSizeVariants == null) {
            cachedImageSizeVariants = staticsRepo.getLocalImageSizeVariants()
        }

        // Runs only when the local read came back empty, so the network is used only then.
        if(cachedImageSizeVariants == null) {
            cachedImageSizeVariants = downloadImageSizeVariants()
        }
    }

    private fun downloadImageSizeVariants(): ImageSizeVariants? {
        // runBlocking holds the calling thread until the IO job joins; a failed download leaves
        // the cache as it was and returns it.
        runBlocking {
            CoroutineScope(Dispatchers.IO).launch {
                val result = staticsRepo.downloadStatics()
                if (result is CallResult.Success) {
                    staticsRepo.saveLocalStatics(result.data)
                    cachedImageSizeVariants = result.data.imageSizeVariants
                }
            }.join()
        }
        return cachedImageSizeVariants
    }

    private fun ImageSizeVariants?.getSizeReplacer(size: ImageSizeConfig) = when (size) {
        ImageSizeConfig.THUMB -> this?.thumb
        ImageSizeConfig.TINY -> this?.tiny
        ImageSizeConfig.SMALLER_LOW -> this?.smallerLow
        ImageSizeConfig.SMALL -> this?.small
        ImageSizeConfig.BELOW_NORMAL_HIGH -> this?.belowNormalHigh
        ImageSizeConfig.NORMAL_HIGH -> this?.normalHigh
        ImageSizeConfig.MEDIUM_HIGH -> this?.mediumHigh
        ImageSizeConfig.LARGE_HIGH -> this?.largeHigh
        ImageSizeConfig.LARGER_HIGH -> this?.largerHigh
        ImageSizeConfig.HUGE_HIGH -> this?.hugeHigh
    } ?: size.defaultReplacer


    companion object {
        private const val SIZE_PLACEHOLDER = "[size]"
    }
}
