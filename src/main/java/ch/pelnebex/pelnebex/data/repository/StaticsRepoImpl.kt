/*
 * Caches the remote statics object as one JSON string in the "remoteStatics" SharedPreferences and
 * serves its settings sections from that cache. downloadStatics fetches a fresh copy through
 * ApiHelper.safeCall and StaticsMapper but does not store it. The caller must pass the result to
 * saveLocalStatics before the section getters can see it. Every getter reparses the whole stored
 * JSON.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.SharedPreferences

import ch.pelnebex.pelnebex.data.mapper.StaticsMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ImageSizeVariants
import ch.pelnebex.pelnebex.domain.model.Statics
import ch.pelnebex.pelnebex.domain.model.account.UserSettings
import ch.pelnebex.pelnebex.domain.model.insertion.ListingSettings
import ch.pelnebex.pelnebex.domain.model.insertion.PictureSettings
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerSettings
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject
import javax.inject.Named

class StaticsRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    @Named("remoteStatics")
    private val sharedPrefs: SharedPreferences,
    private val gson: Gson
) : StaticsRepository {

    companion object {
        const val KEY_STATICS = "statics"
    }

    private fun getLocalStatics(): Statics? {
        var statics: Statics? = null
        // Returns null both when nothing is stored and when the stored JSON cannot be parsed. Only
        // JsonSyntaxException is caught, so other Gson exceptions reach the caller.
        val jsonString = sharedPrefs.getString(KEY_STATICS, null)
        if(jsonString != null) {
            try {
                statics = gson.fromJson(jsonString, Statics::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return statics
    }

    override fun saveLocalStatics(statics: Statics) {
        with(sharedPrefs.edit()) {
            // Overwrites the whole cached object. Because of apply(), the next getLocalStatics
            // call reads the new JSON even before it reaches disk.
            putString(KEY_STATICS, gson.toJson(statics))
            apply()
        }
    }

    override fun getLocalImageSizeVariants(): ImageSizeVariants? {
        // Each section getter returns null if no statics are cached or if the cached object lacks
        // that section.
        return getLocalStatics()?.imageSizeVariants
    }

    override fun getMessengerSettings(): MessengerSettings? {
        return getLocalStatics()?.messengerSettings
    }

    override fun getUserSettings(): UserSettings? {
        return getLocalStatics()?.userSettings
    }

    override fun getListingSettings(): ListingSettings? {
        return getLocalStatics()?.listingSettings
    }

    override fun getPictureSettings(): PictureSettings? {
        return getLocalStatics()?.pictureSettings
    }

    override suspend fun downloadStatics(): CallResult<Statics> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getStatics() },
            mapper = StaticsMapper.instance
        )
    }

}
