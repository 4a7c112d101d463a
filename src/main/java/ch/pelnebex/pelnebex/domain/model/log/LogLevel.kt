/*
 * Log severity levels, declared from most severe to least severe.
 */
package ch.pelnebex.pelnebex.domain.model.log

enum class LogLevel {
    FATAL,
    ERROR,
    WARNING,
    INFO,
}
