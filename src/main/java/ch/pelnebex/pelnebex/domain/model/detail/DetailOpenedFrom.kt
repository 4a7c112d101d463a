package ch.pelnebex.pelnebex.domain.model.detail

/**
 * Where the navigation to a detail screen was triggered from.
 */
enum class DetailOpenedFrom {
    /**
     * Renaming an entry changes its name(), and reordering changes its ordinal().
     */
    SEARCHBAR_SUGGESTION_SERP,
    SEARCHBAR_SUGGESTION_HOME,
    MESSENGER_CONVERSATION,
    INSERTION_PREVIEW,
    INSERTION_CONTENT_SHOWER,
    NOTIFICATION,
    SINGLE_NOTIFICATION,
    HISTORY,
}
