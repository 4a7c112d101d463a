package ch.pelnebex.pelnebex.data.coachmark

import android.content.SharedPreferences
import androidx.core.content.edit
import ch.pelnebex.pelnebex.data.R
import ch.pelnebex.pelnebex.domain.interactor.coachmark.CoachMarkRepo
import javax.inject.Inject
import javax.inject.Named

/**
 * Implementation of Repository - Checks whether a CoachMark with a specific ID has been shown.
 */
class CoachMarkRepoImpl @Inject constructor(
    @Named("coachmarks") private val sharedPrefs: SharedPreferences,
) : CoachMarkRepo {

    override fun setShown(coachMarkId: String) {
        sharedPrefs.edit {
            putBoolean(coachMarkId, true)
        }
    }

    /**
     * Removing the key makes isShown report false again, since that is its default.
     */
    override fun reset(coachMarkId: String) {
        sharedPrefs.edit {
            remove(coachMarkId)
        }
    }

    override fun isShown(coachMarkId: String): Boolean {
        return sharedPrefs.getBoolean(coachMarkId, false)
    }

    /**
     * Only keys stored as true are listed, and non-Boolean values in the same file are skipped.
     */
    override fun getShownList(): List<String> {
        return sharedPrefs.all.filterValues {
            when (it) {
                is Boolean -> it  // Keep only entries with true value
                else -> false  // Exclude all entries where the value is not a Boolean
            }
        }.keys.toList()
    }

    override fun getCoachMarkAnimId(coachMarkId: String): Int {
        // Ids without an animation map to -1, so callers must check for it before using the id as
        // a resource.
        return when (coachMarkId) {
            "6.14.0_conversationdetail_reportconversation" -> R.raw.coachmark_reportconversation
            else -> -1
        }
    }
}
