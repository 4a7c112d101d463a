/*
 * Forwards each log call to the LogManager handed to init, or to android.util.Log while none is
 * set. The target sits in one static field shared by all callers, so init takes effect for every
 * later call, and init(null) falls back to android.util.Log.
 */
package ch.xmedia.mobile.xmkit.common;

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;

/**
 * Static log front of the SDK. Once init has been given the app's LogManager every call goes there;
 * before that it goes to android.util.Log.
 */
public final class Log {

    private static LogManager _log;

    private Log() {
    }

    public static void init(LogManager log) {
        _log = log;
    }

    public static void v(String tag, String msg) {
        // String.valueOf hands a null msg to android.util.Log as the text "null"; the LogManager
        // gets msg unchanged.
        if (_log != null) _log.v(tag, msg); else android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (_log != null) _log.d(tag, msg); else android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (_log != null) _log.i(tag, msg); else android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (_log != null) _log.w(tag, msg); else android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (_log != null) _log.e(tag, msg); else android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (_log != null) _log.e(tag, msg, tr); else android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
