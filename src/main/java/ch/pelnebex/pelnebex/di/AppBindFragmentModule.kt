/*
 * Dagger module that binds XBSubscriptionRepoImpl as the implementation supplied wherever
 * XBSubscriptionRepo is injected.
 */
package ch.pelnebex.pelnebex.di

import ch.pelnebex.pelnebex.domain.repository.XBSubscriptionRepo
import ch.pelnebex.pelnebex.helper.XBSubscriptionRepoImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AppBindFragmentModule {
    @Binds
    abstract fun bindXbSubscritionRepo(repoImpl: XBSubscriptionRepoImpl): XBSubscriptionRepo
}
