/*
 * Three constants naming list kinds; no behaviour is defined here.
 */
package ch.pelnebex.pelnebex

enum class PendingState {
    INSERTION_LIST,
    FAVORITE_LIST,
    SEARCHJOB_LIST
}
