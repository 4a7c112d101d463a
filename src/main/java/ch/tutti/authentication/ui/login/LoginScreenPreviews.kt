/*
 * Shows the login screen in the IDE preview under fixed states: empty fields, partial emails, a
 * filled form and a loading form. Each preview passes a no-op onAction, so taps and typing change
 * nothing and only the rendering of the given state can be checked.
 */
package ch.tutti.authentication.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ch.tutti.common_domain.entities.authentication.Email
import ch.tutti.common_domain.entities.authentication.Password

/**
 * Both fields empty, with isLoading set to false explicitly.
 */
@Preview
@Composable
fun loginScreenPreview1() {
    LoginScreen(
        state = LoginScreenState(
            email = Email(""),
            password = Password(""),
            isLoading = false,
        ),
        onAction = {},
    )
}

/**
 * A partial email with no @ and an empty password; isLoading keeps its default.
 */
@Preview
@Composable
fun loginScreenPreview2() {
    LoginScreen(
        state = LoginScreenState(
            email = Email("alexan"),
            password = Password(""),
        ),
        onAction = {},
    )
}

/**
 * The same empty fields as the first preview, but isLoading keeps its default instead of being
 * set.
 */
@Preview
@Composable
fun loginScreenPreview3() {
    LoginScreen(
        state = LoginScreenState(
            email = Email(""),
            password = Password(""),
        ),
        onAction = {},
    )
}

/**
 * Another short partial email, for comparing text length against the previous one.
 */
@Preview
@Composable
fun loginScreenPreview4() {
    LoginScreen(
        state = LoginScreenState(
            email = Email("sam"),
            password = Password(""),
        ),
        onAction = {},
    )
}

/**
 * A complete email with a short password.
 */
@Preview
@Composable
fun loginScreenPreview5() {
    LoginScreen(
        state = LoginScreenState(
            email = Email("alex@mail.example"),
            password = Password("boo"),
        ),
        onAction = {},
    )
}

/**
 * A filled form with isLoading true, for checking the loading appearance.
 */
@Preview
@Composable
fun loginScreenPreview6() {
    LoginScreen(
        state = LoginScreenState(
            email = Email("alex@mail.example"),
            password = Password("1234"),
            isLoading = true,
        ),
        onAction = {},
    )
}
