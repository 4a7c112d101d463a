package ch.pelnebex.pelnebex.data.source.settings

import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.domain.model.account.TestAccount
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Settings from Firebase Remote Config, the one of the process, which [initialize] sets up with the in-app
 * defaults (res/xml/remote_config_defaults.xml). When Firebase is not set up, every flag is off and there are
 * no test accounts.
 */
class FirebaseRemoteSource @Inject constructor(private val log: LoggerRepo) {

    private val remoteConfig: FirebaseRemoteConfig?
        get() = try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            null
        }

    fun initialize(isLive: Boolean) {
        if (remoteConfig == null) log.w(TAG, "Firebase is not set up")
        remoteConfig?.apply {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().also(RemoteSettingsConfig(isLive)).build())
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
    }

    /** Fetches again at once, whatever the minimum fetch interval, and activates the result. */
    fun fetchAndActivateInDevTestEnv() {
        remoteConfig?.let { config -> config.fetch(0L).addOnSuccessListener { config.activate() } }
    }

    fun getInsertionChangePriceEnabled(): Boolean = remoteConfig?.getBoolean(INSERTION_CHANGE_PRICE_ENABLED) ?: false

    fun getEnableEscrow(): Boolean = remoteConfig?.getBoolean(ENABLE_ESCROW) ?: false

    /** The test accounts, a JSON list of email and password; an unreadable list gives none. */
    fun getTestAccounts(): List<TestAccount> = try {
        remoteConfig?.getString(TEST_ACCOUNTS)?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson<List<TestAccount>>(it, TestAccountsTypeToken().type) } ?: emptyList()
    } catch (e: Exception) {
        log.e(TAG, "getTestAccounts failed", e)
        emptyList()
    }

    fun getCurrentSettings(): List<Triple<String, String, String?>> = listOf(INSERTION_CHANGE_PRICE_ENABLED, ENABLE_ESCROW)
        .map { key -> Triple(MODULE, key, remoteConfig?.getString(key)) }

    companion object {
        val TAG: String = FirebaseRemoteSource::class.java.simpleName
        private const val MODULE = "Firebase"
        private const val INSERTION_CHANGE_PRICE_ENABLED = "insertionChangePriceEnabled"
        private const val ENABLE_ESCROW = "enableEscrow"
        private const val TEST_ACCOUNTS = "testAccounts"
    }
}
