/*
 * Pairs an integer priority with a predicate that tests any value, including null.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class PriorityRule(val priority: Int, val block: (Any?) -> Boolean)
