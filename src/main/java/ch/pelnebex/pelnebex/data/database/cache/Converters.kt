/*
 * Room type converters that write Channel and Message objects as Gson JSON text and read them
 * back. This lets each entity keep the object in one text column.
 */
package ch.pelnebex.pelnebex.data.database.cache

import androidx.room.TypeConverter

import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Message

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class Converters {
    /**
     * Created on first use, then reused by all four converters of this instance.
     */
    private val gson by lazy { Gson() }

    @TypeConverter
    fun jsonToChannel(json: String): Channel? {
        // Malformed JSON yields null instead of throwing, so the row still loads, with a null
        // channel.
        return try {
            gson.fromJson(json, Channel::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    @TypeConverter
    fun channelToJson(channel: Channel): String {
        return gson.toJson(channel)
    }

    @TypeConverter
    fun jsonToMessage(json: String): Message? {
        return try {
            gson.fromJson(json, Message::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    @TypeConverter
    fun messageToJson(message: Message): String {
        return gson.toJson(message)
    }
}
