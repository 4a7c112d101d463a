/*
 * Bridges the coroutine-based language `Flow` from `GetCurrentLanguage` to an RxJava 2
 * `Observable` for callers still using Rx.
 */
package ch.tutti.data.domain.language

import ch.tutti.common_domain.entities.language.Language
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

/**
 * RxJava 2.0 version for current language observation
 */
@Deprecated(message = "RxJava support will be removed in the future. Please use [GetCurrentLanguage] instead, if possible.")
class GetCurrentLanguageRx(
    private val getCurrentLanguage: GetCurrentLanguage
) {

    operator fun invoke(): Observable<Language> {
        // Each subscriber collects the flow separately, and disposing the subscription cancels
        // that collection.
        return getCurrentLanguage().asObservable()
    }
}
