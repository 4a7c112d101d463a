package ch.pelnebex.pelnebex.domain.interactor.messenger

/**
 * Told when the current chat user may no longer use the app's messenger (blocked by an admin).
 */
interface MessengerUserListener {
    fun onCurrentUserNotQualifyToUseApp()
}
