/*
 * These are shared literal fragments. INTEGER_FORMAT and STRING_FORMAT are String.format patterns,
 * and HTML_CODE_CHECK shows as literal text unless it is parsed as HTML.
 */
package ch.pelnebex.pelnebex.common;

public interface Strings {
    String EMPTY = "";
    String SLASH = "/";
    String COMMA_SPACE = ", ";
    String COLON_SPACE = ": ";
    String LINE_BREAK = "\n";
    String INTEGER_FORMAT = "%d";
    String STRING_FORMAT = "%s";
    String HTML_CODE_CHECK = "&#x2713;";
}
