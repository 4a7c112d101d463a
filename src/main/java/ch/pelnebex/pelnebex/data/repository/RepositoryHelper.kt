package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 *
 * @param[query] local database query that get observed
 * @param[shouldFetch] define decisions if fetch the API call by checking the data existence of the local database query
 * @param[fetch] API call (remote request)
 * @param[onFetchFailed] fetch failed callback method
 * @param[mapper] When the local database return data (first). Then apply this mapper
 * @param[saveFetchResult] Save the API response to the local Database
 * @param[errorMapper] Map the Error to `Resource`
 *
 */
fun <ResultType, RequestType> networkBoundResource(
    query: () -> Flow<ResultType>,
    shouldFetch: (ResultType) -> Boolean,
    fetch: suspend () -> Response<RequestType>,
    onFetchFailed: (Throwable) -> Unit,
    mapper: (ResultType) -> Resource<ResultType>,
    saveFetchResult: suspend (RequestType) -> Unit,
    errorMapper: (String?) -> Resource<ResultType>,
) = channelFlow {
    send(Resource.loading<ResultType>(null, null))
    // Only this first snapshot decides whether to fetch. Later emissions come from fresh query()
    // calls that keep observing.
    val result = query().first()

    val flow = if (shouldFetch(result)) {
        // Keep emitting the local data while the remote request is running
        val job = launch(currentCoroutineContext()) {
            query().map { mapper(it) }.collect { send(it) }
        }

        try {
            val response = fetch()
            // Stop the interim observer before saving so its emissions do not interleave with the
            // final flow's.
            job.cancel()

            // A null body is not saved.
            response.body()?.let {
                withContext(Dispatchers.IO) {
                    saveFetchResult(it)
                }
            }

            if (response.isSuccessful) {
                query().map { mapper(it) }
            } else {
                // The error body can be read only once. Every later database emission maps to this
                // same error and ignores the local data.
                val errorBody = response.errorBody()?.string()
                query().map { errorMapper(errorBody) }
            }

        } catch (throwable: SSLException) {
            job.cancel()
            onFetchFailed(throwable)
            query().map { mapper(it) }
        } catch (throwable: SocketTimeoutException) {
            job.cancel()
            onFetchFailed(throwable)
            query().map { mapper(it) }
        } catch (throwable: UnknownHostException) {
            job.cancel()
            onFetchFailed(throwable)
            query().map { mapper(it) }
        } catch (throwable: Throwable) {
            job.cancel()
            onFetchFailed(throwable)
            query().map { mapper(it) }
        }
    } else {
        query().map { mapper(it) }
    }

    // channelFlow is needed because the launched observer also sends into this same channel from
    // another coroutine.
    flow.collect { send(it) }
}
