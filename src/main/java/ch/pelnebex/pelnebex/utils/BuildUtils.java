/*
 * Reports the build flavour from hardwired answers: only isLive returns true, so isRelease is true
 * while isDebug and isHaveSetting are false.
 */
package ch.pelnebex.pelnebex.utils;

public class BuildUtils {

    public static boolean isDebug() {

        return isAlpha() || isBeta();
    }

    public static boolean isRelease() {

        return isGold() || isLive();
    }

    public static boolean isHaveSetting() {

        return isAlpha() || isBeta() || isGold();
    }

    public static boolean isAlpha() {

        return false;
    }

    public static boolean isBeta() {

        return false;
    }

    public static boolean isGold() {

    	return false;
    }

    public static boolean isLive()
    {
        return true;

    }
}
