/*
 * Bundles eight domain-layer managers and repositories into one injected singleton, so
 * presentation code can take a single dependency instead of eight.
 */
package ch.pelnebex.pelnebex.presentation.utils

import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All fields are public vals fixed at construction, and callers reach them directly, as in
 * manager.log or manager.settings.
 */
@Singleton
class Manager @Inject constructor(
        val log: LogManager,
        val logClient: LogClientManager,
        val lng : LanguageManager,
        val trm: TextResourceManager,
        val tracking: TrackingManager,
        val hostManager: ApiHostManager,
        val settings: SettingsUseCase,
        val buildType : BuildTypeRepo
)
