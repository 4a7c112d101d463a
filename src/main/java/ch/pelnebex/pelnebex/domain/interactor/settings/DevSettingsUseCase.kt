/*
 * Gives the developer settings screen one entry point. Device details such as version, package
 * name, phone, display and memory information come from DeviceRepo. Developer flags, the Firebase
 * instance token and test accounts come from DevSettingsRepo. Each method forwards to exactly one
 * repository call and adds no logic of its own, so any defaults, persistence or live-build checks
 * for these settings belong to the repositories.
 */
package ch.pelnebex.pelnebex.domain.interactor.settings

import ch.pelnebex.pelnebex.domain.model.account.TestAccount
import ch.pelnebex.pelnebex.domain.repository.DevSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.DeviceRepo

import javax.inject.Inject

class DevSettingsUseCase @Inject constructor(
    private val repo: DeviceRepo,
    private val devSettingsRepo: DevSettingsRepo,
) {
    fun getVersion(): String = repo.version

    fun getPackageName(): String = repo.getPackageName()

    fun getPhoneInfo(): String = repo.getPhoneInfo()

    fun getPhoneDisplay(): String = repo.phoneDisplay

    fun getMemoryInfo(): String = repo.getMemoryInfo()

    /**
     * Suspending, so it has to be called from a coroutine.
     */
    suspend fun firebaseInstanceToken(): String = devSettingsRepo.firebaseInstanceToken()

    fun isReduceMsgGetChannelsTimeout(): Boolean = devSettingsRepo.isReduceMsgGetChannelsTimeout()

    fun setReduceMsgGetChannelsTimeout(reduceTimeOut: Boolean) =
        devSettingsRepo.setReduceMsgGetChannelsTimeout(reduceTimeOut)

    fun setCreateChatClientFailed(isFailed: Boolean) =
        devSettingsRepo.setCreateChatClientFailed(isFailed)

    fun isHardcodeSMSValidationUrl(): Boolean = devSettingsRepo.isHardcodeSMSValidationUrl()

    fun setHardcodeSMSValidationUrl(isHardcode: Boolean) =
        devSettingsRepo.setHardcodeSMSValidationUrl(isHardcode)

    fun isSend1stMsgFailed(): Boolean = devSettingsRepo.isSend1stMsgFailed()

    fun setSend1stMsgFailed(isFailed: Boolean) {
        devSettingsRepo.setSend1stMsgFailed(isFailed)
    }
    
    /**
     * Forwards to the repository's initEscrowTempUrlFlagInDevSetting, despite the shorter name
     * used here.
     */
    fun initEscrowFlagInDevSetting() {
        devSettingsRepo.initEscrowTempUrlFlagInDevSetting()
    }

    /**
     * Passes the flag through unchanged; what enabling it affects is decided by DevSettingsRepo.
     */
    fun processEnableEscrowTempUrl(enable: Boolean) {
        devSettingsRepo.processEnableEscrowTempUrl(enable)
    }

    fun isAlwaysCreateChatClientFailed(): Boolean =
        devSettingsRepo.isAlwaysCreateChatClientFailed()
    
    fun enableEscrowTempUrl(): Boolean = 
        devSettingsRepo.enableEscrowTempUrl()

    /**
     * Returns the repository's list as given, with no filtering or copying here.
     */
    fun testAccounts(): List<TestAccount> = devSettingsRepo.testAccounts()

}
