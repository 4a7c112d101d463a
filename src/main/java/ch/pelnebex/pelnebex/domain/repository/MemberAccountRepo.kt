/*
 * Declares the member's account state: login flags, profile fields, tokens, and deprecated cached
 * counters. Writes go through setAccount, setCredentials, logout, the deprecated count setters and
 * the mutable accountName and identityToken properties, while most other state is exposed as
 * read-only properties. Status listeners are registered and unregistered through a matching pair
 * of calls.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountStatusChangedListener
import ch.pelnebex.pelnebex.domain.model.account.MemberAccount

interface MemberAccountRepo {

    /**
     * isLoggedIn and isMember are separate flags, and this contract does not tie one to the other.
     */
    val isLoggedIn: Boolean

    val isMember: Boolean

    /**
     * Nullable, so a login time may be unknown.
     */
    val loginTimeInMillis: Long?

    val accountEmail: String?

    val accountId: Int?

    val authTokenXBase: String?

    val registeredSince: String?

    val lastLogin: String?

    val language: String?

    val roles: String?

    /** Account name on Pelnebex */
    var accountName:String?

    @Deprecated(
        message = "Redundant data, the corresponding feature has to store data on its own"
    )
    /**
     * The three deprecated counters are nullable reads paired with non-null setters further down.
     */
    val activeAdvertsCount: Int?

    @Deprecated(
        message = "Redundant data, the corresponding feature has to store data on its own"
    )
    val favoritesCount: Int?

    @Deprecated(
        message = "Redundant data, the corresponding feature has to store data on its own"
    )
    val searchJobsCount: Int?

    val isSmsValidated: Boolean

    val isNonConfirmed: Boolean

    fun addStatusChangedListener(listener: MemberAccountStatusChangedListener)

    fun removeStatusChangedListener(listener: MemberAccountStatusChangedListener)

    /**
     * Takes a whole MemberAccount at once, unlike the field-by-field reads above.
     */
    fun setAccount(account: MemberAccount)

    /**
     * Both email and password may be passed as null.
     */
    fun setCredentials(email: String?, password: String?)

    fun logout()

    /**
     * identityToken can be assigned directly, and invalidateIdentityToken is a separate call.
     */
    var identityToken: String?

    fun invalidateIdentityToken()

    @Deprecated(
        message = "Redundant data, the corresponding feature has to store data on its own"
    )
    fun setActiveAdvertsCount(count: Int)

    @Deprecated(
        message = "Redundant data, the corresponding feature has to store data on its own"
    )
    fun setFavoritesCount(count: Int)

    @Deprecated(
        message = "Redundant data, the corresponding feature has to store data on its own"
    )
    fun setSearchJobsCount(count: Int)
}
