/*
 * Drives a producer channel of Resource values from a local query flow and an optional network
 * fetch. It first sends an empty loading state, reads the query's first value and lets shouldFetch
 * decide. Without a fetch, the query is streamed as success. With one, cached data is streamed as
 * loading while fetch runs, the response body is saved, and the query is then streamed as success
 * or error. Thrown failures go to onFetchFailed and become error states carrying the mapped local
 * data.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun <ResultType, RequestType, DataType> ProducerScope<Resource<DataType>>.networkBoundResource(
    query: () -> Flow<ResultType>,
    shouldFetch: (ResultType) -> Boolean,
    fetch: suspend () -> Response<RequestType>,
    onFetchFailed: (Throwable) -> Unit,
    mapper: (ResultType) -> DataType,
    saveFetchResult: (RequestType) -> Unit
) {
    send(Resource.loading(null, null))
    // Only this snapshot decides whether to fetch; later emissions are handled by the chosen flow.
    val dbValue = query().first()

    val flow = if (!shouldFetch(dbValue)) {
        query().map { Resource.success(data = mapper(it), message = null) }
    } else {
        // Keeps sending the cached data as loading until the fetch has finished
        val loadingJob = launch(currentCoroutineContext()) {
            query().collect {
                send(Resource.loading(mapper(it), null))
            }
        }

        try {
            val response = fetch()
            // Cancelled before saving, so the save's own query emission is not sent as loading.
            loadingJob.cancel()
            // Retrofit gives a null body for unsuccessful responses, so only successful payloads
            // are saved, on the IO dispatcher.
            response.body()?.let { responseBody ->
                withContext(Dispatchers.IO) {
                    saveFetchResult(responseBody)
                }
            }
            if (response.isSuccessful) {
                query().map { respondData ->
                    Resource.success(
                        data = mapper(respondData),
                        message = response.errorBody()?.string()
                    )
                }
            } else {
                // Read once outside map, because the error body can be consumed only once while
                // the query may emit many times.
                val errorMessage = response.errorBody()?.string()
                query().map {
                    Resource.error(
                        data = mapper(it),
                        message = errorMessage
                    )
                }
            }
        } catch (exception: SSLException) {
            loadingJob.cancel()
            onFetchFailed(exception)
            query().map {
                Resource.error(
                    message = exception.message,
                    data = mapper(it)
                )
            }
        } catch (exception: SocketTimeoutException) {
            loadingJob.cancel()
            onFetchFailed(exception)
            query().map {
                Resource.error(
                    message = exception.message,
                    data = mapper(it)
                )
            }
        } catch (exception: UnknownHostException) {
            loadingJob.cancel()
            onFetchFailed(exception)
            query().map {
                Resource.error(
                    message = exception.message,
                    data = mapper(it)
                )
            }
        } catch (throwable: Throwable) {
            // Any other failure is handled like the network cases, with an empty message when the
            // throwable has none.
            loadingJob.cancel()
            onFetchFailed(throwable)
            query().map {
                Resource.error(
                    message = throwable.message ?: "",
                    data = mapper(it)
                )
            }
        }
    }

    // Forwards each state of the chosen flow and returns only when that flow completes.
    flow.collect {
        send(it)
    }
}
