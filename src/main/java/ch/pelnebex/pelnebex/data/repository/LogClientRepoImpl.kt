/*
 * Sends client log entries to a remote logging endpoint without blocking the caller. Each of e, w
 * and i builds one entry at its level, then launches a GlobalScope coroutine that runs sendLogs
 * through apiHelper's wrapper. sendLogs wraps the entries in a request with the user agent,
 * application identifier and app version from contextHelper. Calls share no state, so they may
 * come in any order.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.network.PelnebexApiNoAuthenRequire
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.model.log.Log
import ch.pelnebex.pelnebex.domain.model.log.LogApplication
import ch.pelnebex.pelnebex.domain.model.log.LogLevel
import ch.pelnebex.pelnebex.domain.model.log.LogRequest
import ch.pelnebex.pelnebex.domain.model.log.Property
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

class LogClientRepoImpl @Inject constructor(
    private val apiNoAuthenRequire: PelnebexApiNoAuthenRequire,
    private val apiHelper: ApiHelper,
    private val contextHelper: ContextHelper
) : LogClientRepo {

    /**
     * Returns at once; the upload runs later in GlobalScope, so it is not tied to the lifetime of
     * the caller's scope.
     */
    override fun e(tag: String?, msg: String?) {
        val logs = arrayListOf(createErrorLog(tag, msg));
        GlobalScope.launch {
            apiHelper.safeCallForEmptyContentResponse {
                sendLogs(logs)
            }
        }
    }

    override fun w(tag: String?, msg: String?) {
        val logs = arrayListOf(createWarningLog(tag, msg));
        GlobalScope.launch {
            apiHelper.safeCallForEmptyContentResponse {
                sendLogs(logs)
            }
        }
    }

    override fun i(tag: String?, msg: String?) {
        val logs = arrayListOf(createInfoLog(tag, msg));
        GlobalScope.launch {
            apiHelper.safeCallForEmptyContentResponse {
                sendLogs(logs)
            }
        }
    }

    /**
     * The result of logClient is not used; whatever the server answers, this returns a successful
     * response with a null body.
     */
    suspend fun sendLogs(logs: List<Log>): Response<Any?> {
        LogRequest(logs, "", contextHelper.userAgent, LogApplication.ANDROID.value, contextHelper.appVersion)
            .let { logRequest ->
                apiNoAuthenRequire.logClient(logRequest)
            }
        return Response.success(null)
    }

    /**
     * A null tag or message becomes an empty string, so w(null, "x") yields a property of "", "x",
     * "".
     */
    private fun createTagProperty(tag: String?, msg: String?): Property {
        val errorLogDetail = Property(tag ?: "", msg ?: "", "")
        return errorLogDetail
    }

    /**
     * The timestamp is the current epoch time in milliseconds as a decimal string, and the message
     * appears both as the entry text and in its tag property.
     */
    private fun createErrorLog(tag: String?, msg: String?): Log {
        return Log(
            Date().time.toString(),
            LogLevel.ERROR,
            msg ?: "",
            false,
            arrayListOf(createTagProperty(tag, msg))
        )
    }


    /**
     * Differs from createErrorLog only in the level.
     */
    private fun createWarningLog(tag: String?, msg: String?): Log {
        return Log(
            Date().time.toString(),
            LogLevel.WARNING,
            msg ?: "",
            false,
            arrayListOf(createTagProperty(tag, msg))
        )
    }

    private fun createInfoLog(tag: String?, msg: String?): Log {
        return Log(
            Date().time.toString(),
            LogLevel.INFO,
            msg ?: "",
            false,
            arrayListOf(createTagProperty(tag, msg))
        )
    }
}
