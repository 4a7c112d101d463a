/*
 * Shows the AndroidX splash screen on API 31 and up, kept visible while keepVisible returns true;
 * older versions run the fallback instead.
 */
package ch.pelnebex.pelnebex.common.ext

import android.app.Activity
import android.os.Build
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

fun Activity.installSplash(keepVisible: () -> Boolean = { true }, fallback: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        installSplashScreen().setKeepOnScreenCondition { keepVisible() } // use Androidx splashscreen API
    } else {
        fallback()
    }
}
