/*
 * Keeps a few list-layout and search preferences in the injected default SharedPreferences and
 * passes the email hash straight through to SharedPrefHelper. Each setter writes with apply(), so
 * the matching getter sees the new value at once while the disk write finishes in the background.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.SharedPreferences

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.repository.SharedPrefsRepo

import javax.inject.Inject
import javax.inject.Named

class SharedPrefsRepoImpl @Inject constructor(
    @Named("DefaultSRF") private val defaultSrf: SharedPreferences,
    private val sharedPrefHelper: SharedPrefHelper
) : SharedPrefsRepo {

    override fun getUseStandardListItemLayout(): Boolean {
        // Any stored value other than CARD_VIEW_TYPE_BIG, such as 1, counts as the small layout.
        // With nothing stored, the default 2 makes this return true.
        val cardViewTyp = defaultSrf.getInt(CARD_VIEW_TYPE_KEY, CARD_VIEW_TYPE_BIG)
        return cardViewTyp == CARD_VIEW_TYPE_BIG
    }

    override fun setUseStandardListItemLayout(big: Boolean) {
        val cardViewType = if (big) CARD_VIEW_TYPE_BIG else CARD_VIEW_TYPE_SMALL
        with(defaultSrf.edit()) {
            putInt(CARD_VIEW_TYPE_KEY, cardViewType)
            apply()
        }
    }

    override fun getLastSearchParams(): String? {
        return defaultSrf.getString(LAST_SEARCH_STRING, null)
    }

    override fun setLastSearchParams(paramString: String?) {
        with(defaultSrf.edit()) {
            // Under the SharedPreferences contract, a null paramString removes the entry, so
            // getLastSearchParams falls back to null.
            putString(LAST_SEARCH_STRING, paramString)
            apply()
        }
    }

    override fun getEmailHash(): String? {
        return sharedPrefHelper.getEmailHash()
    }

    override fun saveEmailHash(hash:String) {
        sharedPrefHelper.saveEmailHash(hash)
    }

    override fun getSearchInTitleOnlySwitchState(): Boolean {
        // Defaults to true, so title-only search is on until the user turns it off.
        return defaultSrf.getBoolean(SEARCH_IN_TITLE_ONLY_SWITCH_ACTIVE,true)
    }

    override fun setIsSearchInTitleOnlySwitchState(isActive: Boolean) {
        with(defaultSrf.edit()) {
            putBoolean(SEARCH_IN_TITLE_ONLY_SWITCH_ACTIVE,isActive)
            apply()
        }
    }

    companion object {
        const val CARD_VIEW_TYPE_KEY = "CardViewType"
        const val LAST_SEARCH_STRING = "LastSearchParams"
        const val SEARCH_IN_TITLE_ONLY_SWITCH_ACTIVE = "SearchInTitleOnlySwitchActive"
        const val CARD_VIEW_TYPE_BIG = 2
        const val CARD_VIEW_TYPE_SMALL = 1
    }

}
