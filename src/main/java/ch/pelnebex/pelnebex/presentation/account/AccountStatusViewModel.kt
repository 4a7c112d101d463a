/*
 * Mirrors the account manager's login state into LiveData for observers. It reads the current
 * status on construction and registers itself as a status listener, then unregisters in onCleared
 * so callbacks stop once the view model is cleared. lastLoginStatus filters callbacks so only real
 * transitions post a value. isLoggedIn and loggedInLiveData return the same LiveData.
 */
package ch.pelnebex.pelnebex.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountStatusChangedListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountStatusViewModel @Inject constructor(
    private val accountManager: MemberAccountManager,
    private val messengerUseCase: MessengerUseCase,
    manager: Manager
) : BaseJobViewModel(manager), MemberAccountStatusChangedListener {

    private val _isLoggedIn = MutableLiveData<Boolean>()

    /**
     * Last status posted; each callback compares against it to drop repeats.
     */
    private var lastLoginStatus: Boolean = false

    init {
        lastLoginStatus = accountManager.isLoggedIn()
        // postValue delivers later on the main thread, so observers receive the initial status
        // after construction.
        _isLoggedIn.postValue(lastLoginStatus)

        accountManager.registerAccountChangedListener(this)
    }

    fun isLoggedIn(): LiveData<Boolean> = _isLoggedIn

    fun loggedInLiveData(): LiveData<Boolean> = _isLoggedIn

    override fun onCleared() {
        super.onCleared()

        accountManager.unRegisterAccountChangedListener(this)
    }

    override fun onAccountLoggedIn() {
        // Example: two logged-in callbacks in a row post true once, because the second returns
        // here.
        if (lastLoginStatus) return
        lastLoginStatus = true

        _isLoggedIn.postValue(true)
    }

    override fun onAccountLoggedOut() {
        if (!lastLoginStatus) return
        lastLoginStatus = false

        _isLoggedIn.postValue(false)
    }

    override fun shutdownMessengerClient() {
        messengerUseCase.shutdownMessengerClient()
    }

    /**
     * Queries the manager directly without touching lastLoginStatus or the LiveData.
     */
    fun isAccountLoggedIn(): Boolean = accountManager.isLoggedIn()

    fun isAccountSMSValidated(): Boolean = accountManager.accountIsSmsValidated()

    /**
     * Runs in viewModelScope, so the logout is cancelled if the view model is cleared; the
     * returned Job lets callers wait on or cancel it.
     */
    fun forceUserToLogout(): Job = viewModelScope.launch { accountManager.logout() }

}
