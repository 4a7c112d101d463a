/*
 * An empty public class with all warnings suppressed and no members.
 */
package ch.pelnebex.pelnebex;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass {}
