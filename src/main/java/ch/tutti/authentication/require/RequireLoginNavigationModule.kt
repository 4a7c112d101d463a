/*
 * Registers the login navigator with Koin so shared UI code can request login without depending on
 * this module.
 */
package ch.tutti.authentication.require

import ch.tutti.ui.components.require_login.RequireLoginNavigator
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val requireLoginNavigationModule: Module = module {
    // singleOf creates one shared instance, and bind lets lookups by RequireLoginNavigator resolve
    // it.
    singleOf(::FragmentRequireLoginNavigator) bind RequireLoginNavigator::class
}
