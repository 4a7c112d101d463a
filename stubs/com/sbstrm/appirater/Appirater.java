// Stand-in for the Appirater rating prompt (com.sbstrm.appirater), which the registry does not serve.
// Plain stand-in: the rating prompt is not rebuilt, so it is never shown and none of the callbacks runs.
package com.sbstrm.appirater;

import android.content.Context;

public class Appirater {

    private static Runnable postGoPlayStore;

    private static Runnable postRemindLater;

    private static Runnable postCancel;

    public static void setPostGoPlayStore(Runnable callback) {
        postGoPlayStore = callback;
    }

    public static void setPostRemindLater(Runnable callback) {
        postRemindLater = callback;
    }

    public static void setPostCancel(Runnable callback) {
        postCancel = callback;
    }

    public static void appLaunched(Context context) {
    }
}
