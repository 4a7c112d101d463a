/*
 * Sealed root of load failures, letting when-checks over it be exhaustive.
 */
package ch.tutti.advertising.error

sealed interface AdLoadError
