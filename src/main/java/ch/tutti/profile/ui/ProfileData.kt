package ch.tutti.profile.ui

/**
 * Profile header state: either authenticated data with name, email, public URL, address and
 * optional logo, or the anonymous guest case.
 */
internal sealed class ProfileData {

    data class AuthenticatedProfileData(
        val username: String,
        val email: String,
        val url: String,
        val address: String,
        val logo: String?,
    ) : ProfileData()

    data object AnonymousProfileData : ProfileData()
}
