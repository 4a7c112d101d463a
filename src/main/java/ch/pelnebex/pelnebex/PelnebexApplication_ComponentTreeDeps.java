/*
 * An empty final class with no members or behavior of its own.
 */
package ch.pelnebex.pelnebex;

public final class PelnebexApplication_ComponentTreeDeps {
}
