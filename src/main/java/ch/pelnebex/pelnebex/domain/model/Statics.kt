/*
 * Bundles optional configuration groups for images, messaging, users, listings and pictures into
 * one value. Every group defaults to null, so callers must handle each one being absent.
 */
package ch.pelnebex.pelnebex.domain.model

import ch.pelnebex.pelnebex.domain.model.account.UserSettings
import ch.pelnebex.pelnebex.domain.model.insertion.ListingSettings
import ch.pelnebex.pelnebex.domain.model.insertion.PictureSettings
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerSettings

data class Statics(
    val imageSizeVariants: ImageSizeVariants? = null,
    val messengerSettings: MessengerSettings? = null,
    val userSettings: UserSettings? = null,
    val listingSettings: ListingSettings? = null,
    val pictureSettings: PictureSettings? = null,
)
