/*
 * Lists the modes a listing edit can open in; the activity only tests for CREATE.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

enum class ListingEditMode {
    CREATE,
    MODIFY,
    FINALIZE,
    PROLONG,
    UPSALE,
    VALIDATE_ERROR
}
