/*
 * Gives each client platform a fixed integer code, with UNSPECIFIED as 0.
 */
package ch.pelnebex.pelnebex.domain.model.log

enum class LogApplication(val value: Int) {
    UNSPECIFIED(0),
    WEB(1),
    ANDROID(2),
    IOS(3)
}
