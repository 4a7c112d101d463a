/*
 * Posts a LogRequest to the client log endpoint and returns the reply body as a String.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.domain.model.log.LogRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PelnebexApiNoAuthenRequire {

    @POST("/log/client")
    suspend fun logClient(
        @Body logRequest: LogRequest
    ): Response<String>

}
