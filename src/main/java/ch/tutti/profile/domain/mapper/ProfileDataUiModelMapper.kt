/*
 * Builds the profile header data from the session. A guest session maps to the anonymous object.
 * An authenticated one combines the private profile's name, email and address with the public
 * profile's URL and logo. Either profile may be null: missing text fields fall back to empty
 * strings, while the logo stays null.
 */
package ch.tutti.profile.domain.mapper

import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.common_domain.entities.profile.PublicProfile
import ch.tutti.common_domain.entities.session.Session
import ch.tutti.common_domain.usecases.profile.MyProfileResources
import ch.tutti.core.extensions.isNotNullNorEmpty
import ch.tutti.profile.ui.ProfileData

internal class ProfileDataUiModelMapper(private val myProfileResources: MyProfileResources) {
    operator fun invoke(
        profile: Profile?,
        publicProfile: PublicProfile?,
        session: Session,
    ): ProfileData {
        return when (session) {
            is Session.AuthenticatedSession -> {
                val line = profile?.address?.addressLine ?: ""
                // A null profile or a null location becomes an empty string here.
                val location = profile?.let(myProfileResources::extractLocation).orEmpty()
                ProfileData.AuthenticatedProfileData(
                    username = profile?.name ?: "",
                    email = profile?.email ?: "",
                    url = publicProfile?.url ?: "",
                    address = when {
                        // With both parts present they are joined by a comma, so line "Main St 1"
                        // and location "Zurich" give "Main St 1, Zurich"; otherwise whichever part
                        // exists is used, or an empty string.
                        line.isNotNullNorEmpty() && location.isNotNullNorEmpty() -> "$line, $location"
                        !line.isNotNullNorEmpty() -> {
                            if (location.isNotNullNorEmpty()) location
                            else ""
                        }
                        else -> {
                            // Reached only when the line is present and the location is empty.
                            line
                        }
                    },
                    logo = publicProfile?.logo,
                )
            }
            Session.GuestSession -> {
                ProfileData.AnonymousProfileData
            }
        }
    }
}
