/*
 * Keeps developer test switches as booleans in the default shared preferences. Each switch is
 * written by a setter and read by a getter under the same literal key string, so the two strings
 * must be changed together. The escrow flag also has an init step that seeds it with false the
 * first time. Test accounts come from the remote Firebase source, and the Firebase installation
 * token is bridged from a Task callback into a suspend function.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.source.settings.FirebaseRemoteSource
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.model.account.TestAccount
import ch.pelnebex.pelnebex.domain.repository.DevSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of {@link DevSettingsRepo}
 */
class DevSettingsRepoImpl  @Inject constructor(
    internal val logger: LoggerRepo,
    private val prefsHelper: SharedPrefHelper,
    private val firebaseRemoteSource: FirebaseRemoteSource
) : DevSettingsRepo {

    /**
     * Writes the key read by isReduceMsgGetChannelsTimeout.
     */
    override fun setReduceMsgGetChannelsTimeout(reduceTimeOut: Boolean) {
        prefsHelper.saveBooleanToDefaultSharedPref(
            "messengerTestReduceGetChannelsTimeout",
            reduceTimeOut
        )
    }

    /**
     * Paired with isAlwaysCreateChatClientFailed, which reads this same key.
     */
    override fun setCreateChatClientFailed(isFailed: Boolean) {
        prefsHelper.saveBooleanToDefaultSharedPref(
            "messengerTestSetCreateChatClientFailed",
            isFailed
        )
    }

    override fun setHardcodeSMSValidationUrl(isHardcode: Boolean) {
        prefsHelper.saveBooleanToDefaultSharedPref(
            "hardcodeSMSValidationUrl",
            isHardcode
        )
    }

    override fun setSend1stMsgFailed(isFailed: Boolean) {
        prefsHelper.saveBooleanToDefaultSharedPref(
            "send1stMsgFailed",
            isFailed
        )
    }

    /**
     * Despite the name, it only stores the flag. initEscrowTempUrlFlagInDevSetting also uses it to
     * write the default.
     */
    override fun processEnableEscrowTempUrl(enable: Boolean) {
        prefsHelper.saveBooleanToDefaultSharedPref(
            "enableEscrowTempUrl", enable)
    }

    override fun isReduceMsgGetChannelsTimeout(): Boolean {
        return prefsHelper.getBooleanFromDefaultSharedPref(
            "messengerTestReduceGetChannelsTimeout")
    }

    override fun isAlwaysCreateChatClientFailed(): Boolean {
        return prefsHelper.getBooleanFromDefaultSharedPref(
            "messengerTestSetCreateChatClientFailed")
    }

    override fun isHardcodeSMSValidationUrl(): Boolean {
        return prefsHelper.getBooleanFromDefaultSharedPref(
            "hardcodeSMSValidationUrl")
    }

    override fun isSend1stMsgFailed(): Boolean {
        return prefsHelper.getBooleanFromDefaultSharedPref(
            "send1stMsgFailed")
    }

    /**
     * Writes false only when the key has never been stored, so a value set earlier is kept.
     */
    override fun initEscrowTempUrlFlagInDevSetting() {
        if (!prefsHelper.checkKeyExistInDefaultSharedPref("enableEscrowTempUrl")){
            processEnableEscrowTempUrl(false)
        }
    }

    override fun enableEscrowTempUrl(): Boolean {
        return prefsHelper.getBooleanFromDefaultSharedPref("enableEscrowTempUrl")
    }

    override fun testAccounts(): List<TestAccount> {
        return firebaseRemoteSource.getTestAccounts()
    }

    /**
     * getToken(false) asks for the current token without forcing a refresh. Both branches resume
     * the continuation, so the caller is released once the Task completes, and neither branch
     * throws.
     */
    override suspend fun firebaseInstanceToken(): String = suspendCancellableCoroutine { cont ->
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result.token
                cont.resume(token)
            } else {
                // let runs even when the exception is null, which is why the calls inside use safe
                // access.
                task.exception.let { exception ->
                    logger.e(FirebaseRemoteSource.TAG, "Get FirebaseInstanceId failed: ${exception?.message}", exception)
                }
                // On failure the caller receives this error text in place of a token, so it cannot
                // tell the two apart by type.
                cont.resume("Get FirebaseInstanceId failed: ${task.exception?.message}")
            }
        }
    }
}
