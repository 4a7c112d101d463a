/*
 * Manages per-language text resources, stored as JSON files in the app's files directory.
 * downloadTextResource fetches texts through ApiHelper.safeCall and TextsMapper. saveTextResource
 * wraps a TextResource in a TextsDto and writes it in the background, and loadTextResource reads
 * it back, first seeding the file from assets when it is missing or a copy is forced. A
 * development SharedPreferences holds a separate show-text-key flag.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.Context
import android.content.SharedPreferences

import ch.pelnebex.pelnebex.data.dto.texts.TextsDto
import ch.pelnebex.pelnebex.data.mapper.TextsMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextResourceRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    private val fileHelper: FileHelper,
    private val log: LoggerRepo,
    @Named("development")
    private val devSharedPrefs: SharedPreferences,
    private val gson: Gson
) : TextResourceRepo {

    companion object {
        private const val PREFS_SHOW_TEXT_KEY = "TextShowTextKey"
        private const val FILE_NAME_TEMPLATE = "texts_%s.json"
        private val TAG = TextResourceRepoImpl::class.java.simpleName
    }

    override suspend fun downloadTextResource(): CallResult<TextResource> {
        log.d(TAG, "Download TextResource from api")
        return apiHelper.safeCall(
            call = { pelnebexApi.getTexts() },
            mapper = TextsMapper.instance
        )
    }

    override fun saveTextResource(lng: String, tr: TextResource) {
        // Launches an unawaited coroutine on the IO dispatcher, so the method returns before the
        // file is written, and any error is only logged. A loadTextResource call made right
        // afterwards may still read the previous file.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // For lng "de" this names filesDir/texts_de.json, the same path loadTextResource
                // reads.
                val file = File(context.filesDir, String.format(FILE_NAME_TEMPLATE, lng))
                val textsDto = TextsDto()
                // The resource goes under nativeMobile so the file has the shape loadTextResource
                // parses back.
                textsDto.nativeMobile = tr
                val json = gson.toJson(textsDto)
                file.writeText(json)
            } catch (e: Exception) {
                log.e(TAG, e.message, e)
            }
        }
    }

    override fun loadTextResource(lng: String, forceCopyFromAssets: Boolean): TextResource? {
        return try {
            val file = File(context.filesDir, String.format(FILE_NAME_TEMPLATE, lng))

            log.d(TAG, "Load ${file.name} from files | forceRecreate=$forceCopyFromAssets")

            // With forceCopyFromAssets true, the asset copy replaces any saved download. Whether
            // the copy produced the file is checked again below.
            if (!file.exists() || forceCopyFromAssets) {
                fileHelper.copyFileFromAssets(file)
                log.d(TAG, "Copy ${file.name} from assets | forceRecreate=$forceCopyFromAssets")
            }

            val textsDto = if (file.exists()) {
                gson.fromJson(file.readText(), TextsDto::class.java)
            } else {
                log.w(TAG, "loadTextResource failed: text file does not exist")
                null
            }

            textsDto?.nativeMobile
        } catch (e: Exception) {
            log.e(TAG, e.message, e)
            null
        }
    }

    override fun setShowTextKey(value: Boolean) {
        with(devSharedPrefs.edit()) {
            putBoolean(PREFS_SHOW_TEXT_KEY, value)
            apply()
        }
    }

    override fun getShowTextKey(): Boolean {
        return devSharedPrefs.getBoolean(PREFS_SHOW_TEXT_KEY, false)
    }

}
