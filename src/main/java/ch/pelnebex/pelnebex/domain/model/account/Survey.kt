/*
 * Describes a survey whose options may each nest a follow-up survey, forming a tree; Action gives
 * listing actions numeric ids.
 */
package ch.pelnebex.pelnebex.domain.model.account

data class Survey(
    val title: String,
    val options: List<Option>
) {

    data class Option(
        val label: String,
        val reasonId: Int,
        val survey: Survey?
    )

    enum class Action(val id: Int) {
        UNDEFINED(0), DEACTIVATE_LISTING(1), DELETE_LISTING(2)
    }
}
