package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.account.TestAccount

/**
 * isAlwaysCreateChatClientFailed is read-only here and is changed through
 * setCreateChatClientFailed. The other flags have a getter and a setter each.
 */
interface DevSettingsRepo {

    fun isAlwaysCreateChatClientFailed(): Boolean

    fun isSend1stMsgFailed(): Boolean
    fun setSend1stMsgFailed(isFailed: Boolean)

    fun isReduceMsgGetChannelsTimeout(): Boolean
    fun setReduceMsgGetChannelsTimeout(reduceTimeOut: Boolean)

    fun isHardcodeSMSValidationUrl(): Boolean
    fun setHardcodeSMSValidationUrl(isHardcode: Boolean)

    fun setCreateChatClientFailed(isFailed: Boolean)

    fun initEscrowTempUrlFlagInDevSetting()

    fun enableEscrowTempUrl(): Boolean

    fun processEnableEscrowTempUrl(isChecked: Boolean)

    fun testAccounts(): List<TestAccount>

    /**
     * This suspends, so the token must be fetched inside a coroutine.
     */
    suspend fun firebaseInstanceToken(): String
}
