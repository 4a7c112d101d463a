/*
 * Stores and reads simple preferences: the list-layout and title-only search switches, the last
 * search params string and an email hash.
 */
package ch.pelnebex.pelnebex.domain.repository

interface SharedPrefsRepo {
    fun setUseStandardListItemLayout(big: Boolean)
    fun getUseStandardListItemLayout(): Boolean

    fun getSearchInTitleOnlySwitchState(): Boolean
    fun setIsSearchInTitleOnlySwitchState(isActive: Boolean)

    fun getLastSearchParams(): String?
    fun setLastSearchParams(paramString: String?)
    
    fun getEmailHash(): String?
    fun saveEmailHash(hash: String)
}
