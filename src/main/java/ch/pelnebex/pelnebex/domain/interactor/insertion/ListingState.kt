/*
 * Listing states, each paired with its text value.
 */
package ch.pelnebex.pelnebex.domain.interactor.insertion

enum class ListingState(val value: String) {
    Unknown("Unknown"),
    Draft("Draft"),
    Active("Active"),
    ToCheckPicture("ToCheckPicture"),
    ToCheckPictureNonActive("ToCheckPictureNonActive"),
    ImplioChecking("ImplioChecking"),
    ;

    companion object {
        fun fromValue(value: String?): ListingState {
            // Matching ignores case, so "active" gives Active. Null or unrecognized text falls
            // back to Unknown.
            return values().find { it.value.equals(value, true) } ?: Unknown
        }
    }
}
