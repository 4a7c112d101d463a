/*
 * Builds the Statics settings object from a StaticsDto. Image size variants come from the injected
 * ImageSizeVariantsMapper, which receives the whole DTO. The messenger, user, listing and picture
 * groups are built inline. An absent group is replaced by fixed defaults, so none of the four
 * groups reaches Statics as null.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.statics.StaticsDto
import ch.pelnebex.pelnebex.domain.model.ImageSizeVariants
import ch.pelnebex.pelnebex.domain.model.Statics
import ch.pelnebex.pelnebex.domain.model.account.UserSettings
import ch.pelnebex.pelnebex.domain.model.insertion.ListingSettings
import ch.pelnebex.pelnebex.domain.model.insertion.PictureSettings
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerSettings

class StaticsMapper(private val imageSizeVariantsMapper: ImageSizeVariantsMapper) :
    Mapper<StaticsDto, Statics>() {

    override fun map(input: StaticsDto): Statics {
        val imageSizeVariants: ImageSizeVariants = imageSizeVariantsMapper.map(input)

        // Messenger limits are copied as they are; only a missing messengerSettings group gives
        // both limits 0.
        val messengerSettings = input.messengerSettings?.let {
            MessengerSettings(
                channelLimit = it.channelLimit,
                channelAbsoluteLimit = it.channelAbsoluteLimit
            )
        } ?: MessengerSettings(channelLimit = 0, channelAbsoluteLimit = 0)

        val userSettings = input.userSettings?.let {
            UserSettings(displayNameRegex = it.displayNameRegex.orEmpty())
        } ?: UserSettings(displayNameRegex = "")

        val listingSettings = input.listingSettings?.let {
            ListingSettings(defaultProlongDuration = it.defaultProlongDuration ?: 0)
        } ?: ListingSettings(defaultProlongDuration = 0)

        // A missing picture count becomes 0 but a missing free-picture count becomes -1, both
        // inside a present group and for an absent one; a group with maxNumberOfPictures 10 and no
        // free count yields 10 and -1.
        val pictureSettings = input.pictureSettings?.let {
            PictureSettings(
                maxInsertionPictures = it.maxNumberOfPictures ?: 0,
                maxNumberOfFreePictures = it.maxNumberOfFreePictures ?: -1
            )
        } ?: PictureSettings(maxInsertionPictures = 0, maxNumberOfFreePictures = -1)

        return Statics(
            imageSizeVariants = imageSizeVariants,
            messengerSettings = messengerSettings,
            userSettings = userSettings,
            listingSettings = listingSettings,
            pictureSettings = pictureSettings
        )
    }

    companion object {
        /**
         * The shared instance is wired to ImageSizeVariantsMapper's own shared instance and is
         * created on first access.
         */
        val instance by lazy { StaticsMapper(ImageSizeVariantsMapper.instance) }
    }
}
