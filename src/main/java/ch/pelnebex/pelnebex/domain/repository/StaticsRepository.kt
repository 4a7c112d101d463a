package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ImageSizeVariants
import ch.pelnebex.pelnebex.domain.model.Statics
import ch.pelnebex.pelnebex.domain.model.account.UserSettings
import ch.pelnebex.pelnebex.domain.model.insertion.ListingSettings
import ch.pelnebex.pelnebex.domain.model.insertion.PictureSettings
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerSettings

interface StaticsRepository {
    /**
     * This is the only suspend member; the getters below are plain calls that return null until
     * statics have been saved.
     */
    suspend fun downloadStatics(): CallResult<Statics>
    fun getLocalImageSizeVariants(): ImageSizeVariants?
    fun getListingSettings(): ListingSettings?
    fun getMessengerSettings(): MessengerSettings?
    fun getPictureSettings(): PictureSettings?
    fun getUserSettings(): UserSettings?

    /**
     * Takes the same Statics type that downloadStatics returns.
     */
    fun saveLocalStatics(statics: Statics)
}
