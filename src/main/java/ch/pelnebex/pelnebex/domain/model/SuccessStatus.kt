/*
 * Lists three success outcomes whose names also appear in StatusCode.
 */
package ch.pelnebex.pelnebex.domain.model

enum class SuccessStatus {
    Ok, Accepted, NotModified
}
