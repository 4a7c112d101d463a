package ch.pelnebex.pelnebex.presentation.account

import androidx.lifecycle.MutableLiveData

// Creates a new holder on every call; callers keep the instance they observe.
internal fun AccountViewModel.createScreenTitle(): MutableLiveData<String> =
    MutableLiveData(manager.trm.getText(loginTextProperty))
