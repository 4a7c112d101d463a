/*
 * Backs a screen where a member changes their name. It exposes localized labels, LiveData for the
 * typed name and its field error, and one-shot events for success and for other failures. Both the
 * name suggestion lookup and the save run as jobs through launchJobNoResult and post their results
 * with postValue. changeName reads userName, passes it to the account manager, and routes the
 * returned ValidateResult to errorName, errorOther or changedSuccess.
 */
package ch.pelnebex.pelnebex.presentation.account.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.account.ValidateResult
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject

class ChangeNameViewModel @Inject constructor(
    private val accountManager: MemberAccountManager,
    val manager: Manager,
) : BaseJobViewModel(manager) {

    /**
     * Every lazy text below is read through this manager the first time it is accessed.
     */
    internal val trm: TextResourceManager = manager.trm

    /**
     * The title joins two resources with a newline, so it shows as two lines.
     */
    val txtTitle: String by lazy {
        trm.getText(TextResource::userChangeNameTitle1) + "\n" +
                trm.getText(TextResource::userChangeNameTitle2)
    }

    val txtDes: String by lazy {
        trm.getText(TextResource::userChangeNameDescription)
    }

    val txtInput: String by lazy {
        trm.getText(TextResource::userChangeNameInput)
    }

    val txtSave: String by lazy {
        trm.getText(TextResource::save)
    }

    /**
     * These error texts are fetched only once a matching validation result first arrives.
     */
    private val txtErrorRequired: String by lazy {
        trm.getText(TextResource::userNameErrorRequired)
    }

    private val txtErrorFormat: String by lazy {
        trm.getText(TextResource::userNameErrorFormat)
    }

    private val txtErrorTooLong: String by lazy {
        trm.getText(TextResource::userNameErrorTooLong)
    }

    private val txtErrorBlackList: String by lazy {
        trm.getText(TextResource::userNameErrorBlackListed)
    }

    private val txtErrorOther: String by lazy {
        trm.getText(TextResource::messageOtherFail)
    }

    val keyboardShowed = MutableLiveData(false)

    val isKeyboardShowed: Boolean
        get() = keyboardShowed.value == true

    fun setKeyboardState(showed: Boolean) {
        // Because postValue applies later, isKeyboardShowed can still return the old state right
        // after this call.
        keyboardShowed.postValue(showed)
    }

    val userName = MutableLiveData("")

    val errorName = MutableLiveData("")
    /**
     * LiveEvent hands each posted value to observers once, unlike the plain LiveData fields above.
     */
    private val _errorOther = LiveEvent<String>()
    val errorOther: LiveData<String> = _errorOther
    private val _changedSuccess = LiveEvent<Boolean>()
    val changedSuccess: LiveData<Boolean> = _changedSuccess

    // Prefills the name only when the user hasn't entered one yet
    fun loadNameSuggestion() {
        launchJobNoResult("loadNameSuggestion") {
            val result = accountManager.getNameSuggestion()
            if (result is CallResult.Success) {
                // The emptiness check runs when the result arrives, so a name typed during the
                // lookup is not overwritten.
                result.data?.let { if (userName.value.isNullOrEmpty()) userName.postValue(it) }
            }
        }
    }

    fun changeName() {
        launchJobNoResult("changeName") {
            // A null name is sent as an empty string.
            when (accountManager.changeName(userName.value ?: "")) {
                ValidateResult.VALID -> _changedSuccess.postValue(true)
                ValidateResult.ERROR_REQUIRED -> errorName.postValue(txtErrorRequired)
                ValidateResult.ERROR_TOO_LONG -> errorName.postValue(txtErrorTooLong)
                ValidateResult.ERROR_WRONG_FORMAT -> errorName.postValue(txtErrorFormat)
                ValidateResult.ERROR_IN_BLACKLISTED -> errorName.postValue(txtErrorBlackList)
                ValidateResult.ERROR_OTHER -> _errorOther.postValue(txtErrorOther)
                else -> {}
            }
        }
    }
}
