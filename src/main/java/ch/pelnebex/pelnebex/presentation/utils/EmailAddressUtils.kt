package ch.pelnebex.pelnebex.presentation.utils

import android.text.TextUtils
import android.util.Patterns

object EmailAddressUtils {

    fun isValidEmail(email: String): Boolean {
        val target = email.trim()
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches())
    }
}
