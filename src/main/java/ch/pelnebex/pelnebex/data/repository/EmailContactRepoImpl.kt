/*
 * Sends a contact message for a listing to the API as a JSON body, and stores and reads back the
 * last contact name and email in default shared preferences. The network call runs inside
 * apiHelper.safeCall with GenericResponseMapper, which turns the outcome into a CallResult. The
 * four storage methods are independent key-value reads and writes, with no required call order.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.mapper.GenericResponseMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.repository.EmailContactRepo
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class EmailContactRepoImpl @Inject constructor(
        private val sharedPrefHelper: SharedPrefHelper,
        private val apiHelper: ApiHelper,
        private val pelnebexApi: PelnebexApi
) : EmailContactRepo {

    /**
     * Preference keys for the saved name and email. Renaming either string leaves values already
     * saved under the old key unread.
     */
    companion object {
        const val PREFS_KEY_CONTACT_LAST_NAME_INFO = "contact_name_info"
        const val PREFS_KEY_CONTACT_LAST_EMAIL_INFO = "contact_email_info"
    }

    /**
     * The JSON building and the request both run inside the block passed to safeCall, so both
     * happen within that call.
     */
    override suspend fun contactSeller(listingId: Int, name: String?, email: String?, message: String?, copy: Boolean): CallResult<GenericResponse> {
        return apiHelper.safeCall({
            val jsonBody: RequestBody? =
                    try {
                        val obj = JSONObject()
                        // JSONObject.put with a null value removes the key, so a null name, email
                        // or message is left out of the body instead of being sent as null.
                        obj.put("name", name)
                        obj.put("email", email)
                        obj.put("message", message)
                        obj.put("copy", copy)
                        obj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
            pelnebexApi.postListingContact(listingId, jsonBody)
        }, GenericResponseMapper.instance)
    }

    override fun saveLastContactNameInfo(name: String) {
        sharedPrefHelper.saveStringToDefaultSharedPref(PREFS_KEY_CONTACT_LAST_NAME_INFO, name)
    }

    /**
     * Returns the String that the helper gives for this key, so the caller always receives a
     * non-null value.
     */
    override fun loadLastContactNameInfo(): String {
        return sharedPrefHelper.getStringFromDefaultSharedPref(PREFS_KEY_CONTACT_LAST_NAME_INFO)
    }

    override fun saveLastContactEmailInfo(email: String) {
        sharedPrefHelper.saveStringToDefaultSharedPref(PREFS_KEY_CONTACT_LAST_EMAIL_INFO, email)
    }

    override fun loadLastContactEmailInfo(): String {
        return sharedPrefHelper.getStringFromDefaultSharedPref(PREFS_KEY_CONTACT_LAST_EMAIL_INFO)
    }
}
