/*
 * Reads an OkHttp response body fully into a String; string() consumes and closes the body, so one
 * body can be mapped only once.
 */
package ch.pelnebex.pelnebex.data.mapper

import okhttp3.ResponseBody

class ResponseBodyMapper : Mapper<ResponseBody, String>() {
    companion object {
        val instance: ResponseBodyMapper by lazy { ResponseBodyMapper() }
    }

    override fun map(input: ResponseBody): String {
        return input.string()
    }
}
