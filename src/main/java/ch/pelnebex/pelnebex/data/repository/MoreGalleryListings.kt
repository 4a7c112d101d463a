/*
 * Fetches gallery listings for queryMap straight from the API, with no local cache involved. A
 * loading value is emitted first, then a success or error Resource. A successful body is mapped
 * through SearchListingsMapper, and a failed response carries its error body text. Thrown
 * exceptions become error values instead of escaping.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.mapper.SearchListingsMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Serp?, Void?>>.moreGalleryListings(
    repo: SearchRepoImpl,
    queryMap: Map<String, String>
) {
    emit(Resource.loading(null, null))
    return try {
        repo.pelnebexApi.getGalleryListings(queryMap).run {
            if (isSuccessful) {
                emit(
                    Resource.success(
                        toStatusCode(),
                        body()?.let { SearchListingsMapper.instance.map(it) },
                        null
                    )
                )
            } else emit(
                Resource.error(
                    toStatusCode(),
                    null,
                    null,
                    errorBody()?.string()
                )
            )
        }
    } catch (e: SSLException) {
        // Exceptions map to status codes by type: SSL failures, timeouts and unresolved hosts each
        // get their own code, and anything else gets StatusCode.Unknown, each with the exception
        // message.
        emit(
            Resource.error(
                StatusCode.UnofficialSslHandshake,
                null,
                null,
                e.message
            )
        )
    } catch (e: SocketTimeoutException) {
        emit(
            Resource.error(
                StatusCode.Timeout,
                null,
                null,
                e.message
            )
        )
    } catch (e: UnknownHostException) {
        emit(
            Resource.error(
                StatusCode.NoNetwork,
                null,
                null,
                e.message
            )
        )
    } catch (e: Throwable) {
        emit(
            Resource.error(
                StatusCode.Unknown,
                null,
                null,
                e.message
            )
        )
    }
}
