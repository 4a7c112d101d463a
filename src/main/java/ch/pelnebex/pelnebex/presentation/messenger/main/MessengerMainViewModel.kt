package ch.pelnebex.pelnebex.presentation.messenger.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerClientListener
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessengerMainViewModel @Inject constructor(
    private val messengerUseCase: MessengerUseCase,
    private val accountManager: MemberAccountManager,
    manager: Manager
) : BaseJobViewModel(manager), MessengerClientListener {
    override fun onCreateClientSuccess() {

    }

    override fun onCreateClientFailed() {

    }

    /**
     * Unregisters the listener added in init, so the use case no longer holds this view model once
     * it is cleared.
     */
    override fun onCleared() {
        messengerUseCase.removeMessengerClientListener(this)
        super.onCleared()
    }

    val unreadChecked : LiveData<Boolean> get() = _unreadChecked
    private val _unreadChecked: MutableLiveData<Boolean> = MutableLiveData()

    init {
        messengerUseCase.addMessengerClientListener(this)
    }

    fun hasUnreadMessage(): Boolean {
        return  messengerUseCase.isHasUnreadMessage
    }

    fun setupChatClient() {
        if (accountManager.isLoggedIn()) {
            initChatSession()
            initChatClient()
        }
        cleanupChat()
    }

    fun checkChatClient() {
        if (accountManager.isLoggedIn().not()) {
            return
        }

        val isChatClientAvailable = messengerUseCase.isChatClientAvailable()
        val isChatClientCreating = messengerUseCase.isChatClientCreating()
        // Returns early while a client exists or is still being created, so repeated calls do not
        // start a second init.
        if (isChatClientAvailable || isChatClientCreating) {
            return
        }

        initChatClient()
    }

    private fun initChatSession() {
        val sessionId = messengerUseCase.getCurrentSessionId()
        val accountId = accountManager.accountId()
        // A session id is created only when none exists and the account id is known; a null
        // account id leaves the session empty.
        if (sessionId.isEmpty() && accountId != null) {
            messengerUseCase.createSessionId(accountId)
        }
    }

    private fun initChatClient() {
        // This scope is not tied to the view model, so the work keeps running after onCleared.
        CoroutineScope(Dispatchers.IO).launch {
            messengerUseCase.initChatClient()
        }
    }

    private fun cleanupChat() {
        CoroutineScope(Dispatchers.IO).launch {
            messengerUseCase.cleanup()
        }
    }

    private fun checkUnreadMessage() {
        launchJobNoResult("checkUnreadMessage") {
            messengerUseCase.checkUnreadMessage()
            // postValue is used because it can be called from any thread.
            _unreadChecked.postValue(true)
        }
    }
}
