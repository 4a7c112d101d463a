/*
 * Serves localised texts from one cached TextResource that matches LanguageManager's current
 * language. getResource reloads the cache when the language changes: loadTexts reads the stored
 * copy, blocks on a download if there is none, and a background download then refreshes it.
 * Downloads run on the IO dispatcher, save the result per language, and replace the shared
 * resource only while their language is still current. In non-live builds, showTextKey makes the
 * accessors return text keys instead of texts.
 */
package ch.pelnebex.pelnebex.domain.interactor.localisation

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.KProperty1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class TextResourceManager @Inject constructor (
    private val repo: TextResourceRepo,
    private val gson: Gson,
    val languageManager: LanguageManager,
    val buildTypeRepo: BuildTypeRepo,
    private val logManager: LogManager,
) {
    private val TAG = TextResourceManager::class.java.simpleName

    private var resourceLng : String? = null
    private var resource : TextResource? = null

    private fun getResource() : TextResource? {
        val targetLng = languageManager.currentLanguageIso
        // On the first call resourceLng is null, so a background refresh also starts alongside the
        // initial load.
        if (resource == null || targetLng != resourceLng) {
            resource = loadTexts(targetLng)
            if (targetLng != resourceLng) {
                updateTextsAsync()
            }
            resourceLng = targetLng
        }
        return resource
    }

    /**
     * Live builds always report false and ignore writes, so keys are never shown there.
     */
    var showTextKey: Boolean
        get() {
            if (buildTypeRepo.isLive()) {
                return false
            }
            return repo.getShowTextKey()
        }
        set(value) {
            if (!buildTypeRepo.isLive()) {
                repo.setShowTextKey(value)
            }
        }

    fun getTextOrNull(prop: KProperty1<TextResource, String?>): String? {
        return if (showTextKey)
            null
        else
            getResource()?.let { prop.get(it) }
    }

    /**
     * The key is the SerializedName value on the TextResource field named like the property. A
     * missing field or annotation makes the lookup throw, which is logged, and for a property foo
     * the result is "#foo#".
     */
    fun getTextKey(prop: KProperty1<TextResource, String?>): String {
        val key = try {
            TextResource::class.java.getDeclaredField(prop.name)
                .getAnnotation(SerializedName::class.java).value
        } catch (e: Exception) {
            logManager.e(TAG, "getText() failed", e)
            null
        }
        return if (key.isNullOrEmpty()) "#${prop.name}#" else key
    }

    fun getText(prop: KProperty1<TextResource, String?>): String {
        return getTextOrNull(prop) ?: getTextKey(prop)
    }

    fun getText(prop: KProperty1<TextResource, String?>, placeholder: String, replaceValue: String): String {
        // Replaces every occurrence, e.g. placeholder "name" turns each "%{name}" into
        // replaceValue.
        return getText(prop).replace("%{"+ placeholder + "}", replaceValue)
    }

    /**
     * Expects a JSON string array: ["a","b"] gives [a, b]. Text that fails to parse comes back as
     * a one-element list, blank text gives an empty list, and null (also when keys are shown)
     * gives a list holding the text key.
     */
    fun getTextAsList(prop: KProperty1<TextResource, String?>): List<String> {
        val jsonText = getTextOrNull(prop)
        if (jsonText.isNullOrBlank() == false) {
            try {
                val arr = gson.fromJson(jsonText, Array<String>::class.java)
                return arr.asList()
            } catch (e: Exception) {
                logManager.w(TAG, "getTextAsList() failed | property = ${prop.name} | text = ${jsonText}", e)
                return listOf(jsonText)
            }
        } else if (jsonText != null) {
            logManager.w(TAG, "getTextAsList() failed | property = ${prop.name} | text is empty")
            return emptyList()
        } else {
            logManager.w(TAG, "getTextAsList() failed | property = ${prop.name} | text is null")
            return listOf(getTextKey(prop))
        }
    }

    @Deprecated("Only use for legacy java code")
    fun getText(textKey: String) : String {
        if (!showTextKey)
            // An absent entry falls back to the key itself.
            getResource()?.getTextKeyMap()?.let { return it[textKey] ?: textKey }
        return textKey
    }

    @Deprecated("Only use for legacy java code")
    fun getText(textKey: String, defaultValue: String): String {
        return if (showTextKey) {
            textKey
        } else {
            getResource()?.getTextKeyMap()?.let {
                val value : String?= it[textKey]
                // An empty value, or one equal to the generated empty marker, counts as missing.
                if (value.isNullOrEmpty() || value == getEmptyTextValue(textKey)) defaultValue else value
            } ?: defaultValue
        }
    }

    @Deprecated("Only use for legacy java code")
    fun hasText(textKey: String) : Boolean {
        // Unlike getText, this ignores showTextKey.
        return getResource()?.getTextKeyMap()?.let {
            val value : String?= it[textKey]
            !value.isNullOrEmpty() && value != getEmptyTextValue(textKey)
        } ?: false
    }

    /**
     * For key "apps.home.title" and language "en" this gives "#apps#home.title#en#".
     */
    private fun getEmptyTextValue(textKey: String) : String {
        return "${textKey.replace("apps.", "#apps#")}#${languageManager.currentLanguageIso}#"
    }

    suspend fun updateTexts() : TextResource? {
        return downloadTexts(languageManager.currentLanguageIso)
    }

    fun updateTextsAsync() {
        // This is fire-and-forget; the language is read when the coroutine runs, not when this is
        // called.
        GlobalScope.launch {
            downloadTexts(languageManager.currentLanguageIso)
        }
    }

    private fun loadTexts(lng : String): TextResource? {
        // If nothing is stored, the calling thread blocks until the download finishes.
        var result = repo.loadTextResource(lng, languageManager.checkAppVersionChanged())
        if (result == null) {
            runBlocking {
                result = downloadTexts(lng)
            }
        }
        return result
    }

    private suspend fun downloadTexts(lng : String) : TextResource? {
        var downTxt : TextResource? = null
        // The job is joined below, so the caller suspends until the download ends; downTxt stays
        // null unless the call succeeds with data.
        val downloadJob = CoroutineScope(Dispatchers.IO).launch {
            val txtRes = repo.downloadTextResource()
            if (txtRes is CallResult.Success) {
                downTxt = txtRes.data
                downTxt?.let {
                    // A download for a language the user has since left is saved but does not
                    // replace the cached texts.
                    if (lng == languageManager.currentLanguageIso) {
                        resource = it
                    }
                    repo.saveTextResource(lng, it)
                }
            }
        }
        downloadJob.join()
        return downTxt
    }
}
