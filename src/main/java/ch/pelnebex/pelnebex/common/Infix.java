/*
 * RIGHT_ARROW is a non-ASCII character, so javac must read this file in its saved encoding.
 */
package ch.pelnebex.pelnebex.common;

public interface Infix {
    String RIGHT_ARROW = "»";
}
