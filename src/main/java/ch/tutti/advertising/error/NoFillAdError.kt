/*
 * Stateless singleton failure, so every reference is the same, equal instance.
 */
package ch.tutti.advertising.error

object NoFillAdError : AdLoadError
