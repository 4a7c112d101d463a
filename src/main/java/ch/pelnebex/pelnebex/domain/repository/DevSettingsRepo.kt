package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.account.TestAccount

/**
 * isAlwaysCreateChatClientFailed is read-only here and is changed through
 * setCreateChatClientFailed. The other flags are plain vars.
 */
interface DevSettingsRepo {

    val isAlwaysCreateChatClientFailed: Boolean

    var isSend1stMsgFailed: Boolean

    var isReduceMsgGetChannelsTimeout: Boolean

    var isHardcodeSMSValidationUrl: Boolean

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
