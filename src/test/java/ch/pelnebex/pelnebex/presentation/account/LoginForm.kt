package ch.pelnebex.pelnebex.presentation.account

import android.view.View
import androidx.databinding.DataBindingUtil
import ch.pelnebex.pelnebex.presentation.databinding.FragmentAccountBinding

/** Types the backend stand-in's member into the login form shown in [form] and taps login, as the user does. */
fun logInOnTheForm(form: View): FragmentAccountBinding =
    DataBindingUtil.getBinding<FragmentAccountBinding>(form)!!.apply {
        edtUsername.setText("test@example.org")
        edtPassword.setText("secret123")
        btnLogin.performClick()
    }
