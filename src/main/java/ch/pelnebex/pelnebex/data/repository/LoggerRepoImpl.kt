/*
 * Logger over android.util.Log. The verbose check is made on every call, and the tracked level
 * adds the account to the message before logging at error level.
 */
package ch.pelnebex.pelnebex.data.repository

import android.util.Log
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Verbose, debug and info lines are written only in builds with dev settings; warnings, errors and
 * tracked exceptions always. A tracked exception names the logged-in account.
 */
@Singleton
class LoggerRepoImpl @Inject constructor(
    private val buildTypeRepo: BuildTypeRepo,
    private val accountRepo: MemberAccountRepo
) : LoggerRepo {

    /**
     * True for debug builds too, not only with dev settings; being a getter, it follows the repo's
     * current answers.
     */
    private val verbose: Boolean get() = buildTypeRepo.isDebug() || buildTypeRepo.hasDevSettings()

    override fun v(tag: String, msg: String?, tr: Throwable?) {
        // A null message is logged as an empty string.
        if (verbose) Log.v(tag, msg.orEmpty(), tr)
    }

    override fun d(tag: String, msg: String?, tr: Throwable?) {
        if (verbose) Log.d(tag, msg.orEmpty(), tr)
    }

    override fun i(tag: String, msg: String?, tr: Throwable?) {
        if (verbose) Log.i(tag, msg.orEmpty(), tr)
    }

    override fun w(tag: String, msg: String?, tr: Throwable?) {
        Log.w(tag, msg.orEmpty(), tr)
    }

    override fun w(tag: String, tr: Throwable?) {
        Log.w(tag, tr)
    }

    override fun e(tag: String, msg: String?, tr: Throwable?) {
        Log.e(tag, msg.orEmpty(), tr)
    }

    override fun c(tag: String, msg: String?, tr: Throwable?) {
        // A logged-in account with id 42 and message "upload" gives "upload (account: 42)"; when
        // logged out, the id shows as "-".
        val account = if (accountRepo.isLoggedIn) accountRepo.accountId?.toString() else null
        Log.e(tag, "${msg.orEmpty()} (account: ${account ?: "-"})", tr)
    }
}
