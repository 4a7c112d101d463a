/*
 * Converts SurveyDTO to and from JSON. fromJson records in a bit mask which fields it read. If
 * both were read, it calls the constructor directly. Otherwise it uses Kotlin's synthetic defaults
 * constructor, looked up once and cached, so missing fields take their empty-string defaults.
 */
package ch.tutti.data.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class SurveyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyDTO>() {
    /**
     * selectName yields 0 for token, 1 for url and -1 for any other key, which is then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "token",
    )

    @Volatile
    private var constructorRef: Constructor<SurveyDTO>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SurveyDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SurveyDTO {
        var token: String? = null
        var url: String? = null
        // Set bits mark parameters not yet read, with bit 0 for token and bit 1 for url. Each read
        // clears its bit, so a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    token = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    url = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and -3
                }
            }
        }

        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both fields were read, so the non-null
        // assertions below hold.
        if (mask0 == -4) {
            return SurveyDTO(
                token = token!!,
                url = url!!,
            )
        }
        val localConstructor: Constructor<SurveyDTO>? = this.constructorRef
        return (localConstructor ?: SurveyDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
            token,
            url,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SurveyDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
