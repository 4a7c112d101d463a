/*
 * A ViewModel factory that ignores the requested class and returns whatever the injected Provider
 * supplies, cast unchecked to the asked type. Each instance therefore serves only its Provider's
 * ViewModel type.
 */
package ch.pelnebex.pelnebex.presentation.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class InjectViewModelFactory<T : ViewModel> @Inject
constructor(private val viewModelProvider: Provider<T>) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelProvider
                .get() as T
        }

}
