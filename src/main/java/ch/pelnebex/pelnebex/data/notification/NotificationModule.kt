/*
 * Dagger module for the notification layer: the two use cases are built fresh on each injection
 * from their repositories, while one AzureHubRegister is created from the application context and
 * the language manager.
 */
package ch.pelnebex.pelnebex.data.notification

import android.content.Context

import ch.pelnebex.pelnebex.data.network.AzureHubRegister
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.services.FirebaseInstanceUseCase
import ch.pelnebex.pelnebex.domain.interactor.services.NotificationHubUseCase
import ch.pelnebex.pelnebex.domain.repository.FirebaseInstanceRepo
import ch.pelnebex.pelnebex.domain.repository.NotificationHubRepo

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class NotificationModule {

    @Provides
    fun provideNotificationHubUseCase(notificationHubRepo: NotificationHubRepo): NotificationHubUseCase {
        return NotificationHubUseCase(notificationHubRepo)
    }

    @Provides
    fun provideFirebaseInstanceUseCase(firebaseInstanceRepo: FirebaseInstanceRepo): FirebaseInstanceUseCase {
        return FirebaseInstanceUseCase(firebaseInstanceRepo)
    }

    /**
     * Singleton scope with the application Context keeps one register for the app's lifetime
     * without holding on to an Activity.
     */
    @Singleton
    @Provides
    fun provideAzureHubRegister(
        @ApplicationContext context: Context,
        languageManager: LanguageManager,
    ) : AzureHubRegister {
        return AzureHubRegister(context, languageManager)
    }

}
