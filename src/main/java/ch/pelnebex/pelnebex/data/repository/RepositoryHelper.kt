/*
 * Wraps Retrofit calls in Flows of Resource states, so callers see loading first and then a
 * success or error value. The first three overloads only call the network: they emit loading, then
 * one result built from the HTTP response or from a caught exception, and then complete. The two
 * query-based overloads read a local Flow, decide whether to fetch, save a successful body, and
 * then keep forwarding the re-mapped query output. All of them use toStatusCode to turn the HTTP
 * code into a StatusCode.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The result carries only a status code. The data and error slots stay null, and a failed call's
 * raw error body becomes the message.
 */
fun <RequestType> networkBoundResource(
    fetch: suspend () -> Response<RequestType>
): Flow<Resource<Void, Void>> = flow {
    emit(Resource.loading(null, null))
    try {
        val response = fetch()
        if (response.isSuccessful) {
            emit(Resource.success(response.toStatusCode(), null, null))
        } else {
            // errorBody() may be null, so the message can be null. string() reads the body, so it
            // is read only this once.
            val error = response.errorBody()?.string()
            emit(Resource.error(response.toStatusCode(), null, null, error))
        }
    } catch (e: CancellationException) {
        // Rethrown before the Throwable catch so coroutine cancellation still reaches the
        // collector instead of being emitted as an Unknown error.
        throw e
    } catch (e: SSLException) {
        // The specific network exceptions must stay above the Throwable catch, or they would all
        // map to Unknown.
        emit(Resource.error(StatusCode.UnofficialSslHandshake, null, null, e.message))
    } catch (e: SocketTimeoutException) {
        emit(Resource.error(StatusCode.Timeout, null, null, e.message))
    } catch (e: UnknownHostException) {
        emit(Resource.error(StatusCode.NoNetwork, null, null, e.message))
    } catch (t: Throwable) {
        emit(Resource.error(StatusCode.Unknown, null, null, t.message))
    }
}

/**
 * mapper receives body(), which can be null even on success. For example, a 204 gives NoContent
 * and mapper(null).
 */
inline fun <Type, RequestType: Any> networkBoundResource(
    crossinline fetch: suspend () -> Response<RequestType>,
    crossinline mapper: (RequestType?) -> Type
): Flow<Resource<Type, Void>> = flow {
    emit(Resource.loading(null, null))
    try {
        val response = fetch()
        val statusCode = response.toStatusCode()
        if (response.isSuccessful) {
            emit(Resource.success(statusCode, mapper(response.body()), null))
        } else {
            val error = response.errorBody()?.string()
            emit(Resource.error(statusCode, null, null, error))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: SSLException) {
        emit(Resource.error(StatusCode.UnofficialSslHandshake, null, null, e.message))
    } catch (e: SocketTimeoutException) {
        emit(Resource.error(StatusCode.Timeout, null, null, e.message))
    } catch (e: UnknownHostException) {
        emit(Resource.error(StatusCode.NoNetwork, null, null, e.message))
    } catch (t: Throwable) {
        emit(Resource.error(StatusCode.Unknown, null, null, t.message))
    }
}

/**
 * On a non-2xx response, errorMapper is called with the raw error text, even when that text is
 * null. Exceptions never reach errorMapper, so their error slot stays null.
 */
inline fun <Type, ErrorType, RequestType> networkBoundResource(
    crossinline fetch: suspend () -> Response<RequestType>,
    crossinline mapper: (RequestType?) -> Type,
    crossinline errorMapper: (String?) -> ErrorType
): Flow<Resource<Type, ErrorType>> = flow {
    emit(Resource.loading(null, null))
    try {
        val response = fetch()
        val statusCode = response.toStatusCode()
        if (response.isSuccessful) {
            emit(Resource.success(statusCode, mapper(response.body()), null))
        } else {
            val error = response.errorBody()?.string()
            emit(Resource.error(statusCode, null, errorMapper(error), error))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: SSLException) {
        emit(Resource.error(StatusCode.UnofficialSslHandshake, null, null, e.message))
    } catch (e: SocketTimeoutException) {
        emit(Resource.error(StatusCode.Timeout, null, null, e.message))
    } catch (e: UnknownHostException) {
        emit(Resource.error(StatusCode.NoNetwork, null, null, e.message))
    } catch (t: Throwable) {
        emit(Resource.error(StatusCode.Unknown, null, null, t.message))
    }
}

// Serves the locally queried data and refreshes it from the network when shouldFetch allows.
inline fun <Type, ResultType, RequestType> networkBoundResource(
    crossinline query: () -> Flow<ResultType>,
    crossinline fetch: suspend () -> Response<RequestType>,
    crossinline shouldFetch: (ResultType) -> Boolean,
    crossinline saveFetchResult: (RequestType) -> Unit,
    crossinline mapper: (ResultType) -> Type,
    crossinline onFetchFailed: (Throwable) -> Unit = { Unit }
): Flow<Resource<Type, Void>> =
    channelFlow<Resource<Type, Void>> {
        // Only the first snapshot of the query decides shouldFetch, and the query is collected
        // again later.
        val data = query().first()

        val flow: Flow<Resource<Type, Void>> = if (shouldFetch(data)) {
            // The loading state already carries the cached data, mapped, so the cached data can be
            // shown during the fetch.
            send(Resource.loading(mapper(data), null))

            try {
                val response = fetch()
                if (response.isSuccessful) {
                    // The result is saved before the query is re-subscribed, so the mapped flow
                    // starts from the stored data. Room refuses the main thread, where collectors may run.
                    withContext(Dispatchers.IO) { response.body()?.let { saveFetchResult(it) } }
                    // Each later query emission is mapped with this same status code. For example,
                    // a 204 stays NoContent on every database update.
                    query().map { Resource.success(response.toStatusCode(), mapper(it), null) }
                } else {
                    // The error body is not read here, so this failure carries no message, and the
                    // stored data is still delivered.
                    query().map { Resource.error(response.toStatusCode(), mapper(it), null, null) }
                }
            } catch (throwable: Throwable) {
                // Every exception type, including timeouts and SSL failures, ends up as
                // StatusCode.Unknown here. The exception itself is only passed to onFetchFailed.
                onFetchFailed(throwable)
                query().map { Resource.error(StatusCode.Unknown, mapper(it), null, null) }
            }
        } else {
            // When no fetch is needed, the status is always Ok.
            query().map { Resource.success(StatusCode.Ok, mapper(it), null) }
        }

        // This keeps collecting as long as the query emits. The distinctUntilChanged that follows
        // drops consecutive Resources that compare equal.
        flow.collect { send(it) }
    }.distinctUntilChanged()

// Same as above, additionally mapping the error body of a failed request.
inline fun <Type, ErrorType, ResultType, RequestType> networkBoundResource(
    crossinline query: () -> Flow<ResultType>,
    crossinline fetch: suspend () -> Response<RequestType>,
    crossinline shouldFetch: (ResultType) -> Boolean,
    crossinline saveFetchResult: (RequestType) -> Unit,
    crossinline mapper: (ResultType) -> Type,
    crossinline errorMapper: (String?) -> ErrorType,
    crossinline onFetchFailed: (Throwable) -> Unit = { Unit }
): Flow<Resource<Type, ErrorType>> =
    channelFlow<Resource<Type, ErrorType>> {
        // Same decision as above: only the first emitted value is checked by shouldFetch.
        val dbResponse = query().first()

        val flow: Flow<Resource<Type, ErrorType>> = if (shouldFetch(dbResponse)) {
            send(Resource.loading(mapper(dbResponse), null))

            try {
                val response = fetch()
                val statusCode = response.toStatusCode()
                if (response.isSuccessful) {
                    // The save runs on IO before the query is re-subscribed, so the first success
                    // already reflects the saved body.
                    withContext(Dispatchers.IO) { response.body()?.let { saveFetchResult(it) } }
                    query().map { Resource.success(statusCode, mapper(it), null) }
                } else {
                    val error = response.errorBody()?.string()
                    // error is read once outside the lambda, because the body can only be consumed
                    // once. Each re-emission reuses the same string and calls errorMapper again.
                    query().map { Resource.error(statusCode, mapper(it), errorMapper(error), error) }
                }
            } catch (t: Throwable) {
                onFetchFailed(t)
                // Unlike the variant without errorMapper, the exception message is kept here. The
                // error slot stays null.
                query().map { Resource.error(StatusCode.Unknown, mapper(it), null, t.message) }
            }
        } else {
            query().map { Resource.success(StatusCode.Ok, mapper(it), null) }
        }

        flow.collect { send(it) }
    }.distinctUntilChanged()

/**
 * Only 200, 202, 204, 304 and 403 are recognised. For example, 201, 404 and 500 all become
 * Unknown.
 */
fun Response<*>.toStatusCode() =
    when(code()) {
        200 -> StatusCode.Ok
        304 -> StatusCode.NotModified
        403 -> StatusCode.Forbidden
        202 -> StatusCode.Accepted
        204 -> StatusCode.NoContent
        else -> StatusCode.Unknown

    }
