/*
 * Wraps Retrofit calls so callers always get a CallResult instead of an exception. The
 * single-argument safeCall does the work: it checks connectivity, runs the call, and maps the HTTP
 * outcome or a caught exception to Success, SuccessEmpty or Error with a numeric code. The mapper
 * overloads delegate to it and convert a Success body through a Mapper or ModelMapper. The
 * errorMapper overloads go one step further and hand each Error to an ErrorMapper.
 * safeCallForEmptyContentResponse repeats the same flow for responses whose body is ignored,
 * reporting success as true.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.data.mapper.ErrorMapper
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.data.mapper.ModelMapper
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.SuccessStatus
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLException
import retrofit2.Response

/**
 * One shared instance per injection graph; it holds no mutable state of its own.
 */
@Singleton
class ApiHelper @Inject constructor(
    private val contextHelper: ContextHelper,
    private val log: LoggerRepo
) {

    object Header {
        const val ACCEPT = "Accept"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val X_API_KEY = "X-Xbase-Api-Key"
        const val X_API_VERSION = "X-Xbase-Api-Version"
        const val AUTHORIZATION = "Authorization"
        const val X_TOKEN = "X-Token"
        const val X_UDID = "X-Udid"
        const val X_REQUEST_DATE = "X-Request-Date"
        const val USER_AGENT = "User-Agent"
        const val USER_OS = "User-Os"
    }

    companion object {
        private val TAG = ApiHelper::class.java.simpleName
        /**
         * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
         * threads. Locale.US keeps day and month names in English whatever the device locale is,
         * and the GMT zone makes the output match the literal 'GMT' suffix.
         */
        fun getTimeStamp(date: Date): String {
            val formatter =
                SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            return formatter.format(date)
        }
    }

    suspend fun <T, R : Any, E: CallResult.Error> safeCall(
        call: suspend () -> Response<T>,
        mapper: Mapper<T & Any, R>,
        errorMapper: ErrorMapper<String, E>
    ): CallResult<R> {
        // SuccessEmpty cannot arrive here, because the two-argument overload turns it into an
        // Error with code -1. That Error then goes through errorMapper with the message "Wrong
        // CallResult type".
        val answer = safeCall(call, mapper)
        return if(answer is CallResult.SuccessEmpty) {
            answer
        } else if(answer is CallResult.Error) {
            // Null message or error body is passed to the mapper as an empty string, so
            // ErrorMapper never receives null text.
            errorMapper.map(answer.message ?: "", answer.httpCode, answer.errorString ?: "")
        } else {
            answer
        }
    }

    suspend fun <T, R : Any> safeCall(
        call: suspend () -> Response<T>,
        mapper: Mapper<T & Any, R>
    ): CallResult<R> {
        // Only a Success body is mapped, and its SuccessStatus is carried over. Errors pass
        // through unchanged.
        return when (val callResponse = safeCall(call)) {
            is CallResult.Success -> {
                CallResult.Success(mapper.map(callResponse.data), callResponse.status)
            }
            is CallResult.Error -> {
                callResponse
            }
            else -> {
                // Reached for SuccessEmpty, meaning a 2xx response with a null body, which is
                // reported as an Error with code -1.
                CallResult.Error("Wrong CallResult type", -1)
            }
        }
    }

    suspend fun <T, R : Any> safeCall(
        call: suspend () -> Response<T>,
        mapper: ModelMapper<T, R>,
        model: R
    ): CallResult<R> {
        return when (val callResponse = safeCall(call)) {
            is CallResult.Success -> {
                // The mapper receives both the body and the caller's model, and its return value
                // becomes the Success data.
                CallResult.Success(mapper.map(callResponse.data as T, model), callResponse.status)
            }
            is CallResult.Error -> {
                callResponse
            }
            else -> {
                CallResult.Error("Wrong CallResult type", -1)
            }
        }
    }

    suspend fun <T> safeCall(call: suspend () -> Response<T>): CallResult<T & Any> {
        return try {
            // When offline the call is never invoked, and the result is an Error with code 0.
            if (contextHelper.isNetworkConnected()) {
                val response = call()
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with no body becomes SuccessEmpty rather than Success,
                    // so the Success data is never null.
                    if (body != null) {
                        CallResult.Success(
                            body, when (response.code()) {
                                202 -> SuccessStatus.Accepted
                                304 -> SuccessStatus.NotModified
                                else -> SuccessStatus.Ok
                            }
                        )
                    } else {
                        CallResult.SuccessEmpty()
                    }

                } else {
                    // The raw error body text is kept as errorString so ErrorMapper
                    // implementations can parse it.
                    CallResult.Error(
                        response.message(),
                        response.code(),
                        response.errorBody()?.string()
                    )
                }
            } else {
                CallResult.Error("Network not available", 0)
            }
        } catch (e: NullPointerException) {
            // A NullPointerException is reported as code 204 and, unlike the other exceptions, is
            // not logged.
            CallResult.Error(e.message, 204)
        } catch (e: SSLException) {
            log.e(TAG, call.javaClass.name, e)
            // 525: SSL handshake failed
            CallResult.Error(e.message, 525)
        } catch (e: SocketTimeoutException) {
            log.e(TAG, call.javaClass.name, e)
            // 2010: app-specific code for a request timeout
            CallResult.Error(e.message, 2010)
        } catch (e: Exception) {
            log.e(TAG, call.javaClass.name, e)
            CallResult.Error(e.message, 400)
        }
    }

    /**
     * A Success result passes through untouched; only an Error is converted by errorMapper, with
     * null text replaced by empty strings.
     */
    suspend fun <E: CallResult.Error> safeCallForEmptyContentResponse(
        call: suspend () -> Response<*>,
        errorMapper: ErrorMapper<String, E>
    ): CallResult<Boolean> {
        val answer = safeCallForEmptyContentResponse(call)
        return if(answer is CallResult.Error) {
            errorMapper.map(answer.message ?: "", answer.httpCode, answer.errorString ?: "")
        } else {
            answer
        }
    }

    /**
     * Any body is ignored, so a 2xx response always yields Success(true) with a status from its
     * code. Failures map to the same codes as safeCall, except that a NullPointerException here
     * falls into the generic handler as 400.
     */
    suspend fun safeCallForEmptyContentResponse(call: suspend () -> Response<*>): CallResult<Boolean> {
        return try {
            if (contextHelper.isNetworkConnected()) {
                val response = call()
                if (response.isSuccessful) {
                    CallResult.Success(
                        true, when (response.code()) {
                            202 -> SuccessStatus.Accepted
                            304 -> SuccessStatus.NotModified
                            else -> SuccessStatus.Ok
                        }
                    )
                } else {
                    CallResult.Error(
                        response.message(),
                        response.code(),
                        response.errorBody()?.string()
                    )
                }
            } else {
                CallResult.Error("Network not available", 0)
            }
        } catch (e: SSLException) {
            log.e(TAG, call.javaClass.name, e)
            // 525: SSL handshake failed
            CallResult.Error(e.message, 525)
        } catch (e: SocketTimeoutException) {
            log.e(TAG, call.javaClass.name, e)
            // 2010: app-specific code for a request timeout
            CallResult.Error(e.message, 2010)
        } catch (e: Exception) {
            log.e(TAG, call.javaClass.name, e)
            CallResult.Error(e.message, 400)
        }
    }
}
