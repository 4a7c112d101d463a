/*
 * Declares session start, event tracking and search tracking; only initSession suspends, and its
 * String result may be null.
 */
package ch.pelnebex.pelnebex.domain.repository

interface BranchRepo {

    suspend fun initSession(activity: Any): String?

    fun trackEvent(event: Event, customData: Map<String, String>?)

    fun trackSearch(searchParams: String)

    /**
     * Kinds of event accepted by trackEvent, whose customData map may be null.
     */
    enum class Event {
        SEARCH,
        CONTACT_MAIL,
        CONTACT_PHONE,
        CONTACT_SMS,
        CONTACT_CHAT,
        INSERTION
    }
}
