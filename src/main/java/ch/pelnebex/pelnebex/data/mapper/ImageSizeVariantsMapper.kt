/*
 * Converts image size variant URLs between the statics DTO and the domain ImageSizeVariants, in
 * both directions. map pulls the variants out of a StaticsDto and hands them to
 * fromImageSizeVariantsDto. fromImageSizeVariants builds the DTO back from a model. Both
 * directions copy the same ten size fields without changing their values.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.statics.ImageSizeVariantsDto
import ch.pelnebex.pelnebex.data.dto.statics.StaticsDto
import ch.pelnebex.pelnebex.domain.model.ImageSizeVariants

class ImageSizeVariantsMapper private constructor() :
    Mapper<StaticsDto, ImageSizeVariants>() {
    override fun map(input: StaticsDto): ImageSizeVariants {
        // A StaticsDto without imageSizeVariants still yields a model, through the null branch.
        return fromImageSizeVariantsDto(input.imageSizeVariants)
    }

    fun fromImageSizeVariantsDto(variantsDto: ImageSizeVariantsDto?): ImageSizeVariants {
        // Inside apply, the bare names read the DTO's properties. The return leaves the whole
        // function because apply is inline. Arguments are positional, from largest to thumb.
        variantsDto?.apply {
            return ImageSizeVariants(
                hugeHigh,
                largerHigh,
                largeHigh,
                mediumHigh,
                normalHigh,
                belowNormalHigh,
                small,
                smallerLow,
                tiny,
                thumb
            )
        }
        // Reached only when variantsDto is null.
        return ImageSizeVariants()
    }

    fun fromImageSizeVariants(imageSizeVariants: ImageSizeVariants): ImageSizeVariantsDto {
        val hugeHigh: String? = imageSizeVariants.hugeHigh
        val largerHigh: String? = imageSizeVariants.largerHigh
        val largeHigh: String? = imageSizeVariants.largeHigh
        val mediumHigh: String? = imageSizeVariants.mediumHigh
        val normalHigh: String? = imageSizeVariants.normalHigh
        val belowNormalHigh: String? = imageSizeVariants.belowNormalHigh
        val small: String? = imageSizeVariants.small
        val smallerLow: String? = imageSizeVariants.smallerLow
        val tiny: String? = imageSizeVariants.tiny
        val thumb: String? = imageSizeVariants.thumb

        // Arguments are positional and listed alphabetically, unlike the size order above. All are
        // String?, so a wrong order compiles and silently swaps URLs.
        return ImageSizeVariantsDto(
            belowNormalHigh, hugeHigh, largeHigh, largerHigh, mediumHigh, normalHigh, small,
            smallerLow, thumb, tiny
        )
    }

    companion object {
        val instance: ImageSizeVariantsMapper by lazy { ImageSizeVariantsMapper() }
    }
}
