/*
 * Sends account tracking events through the given TrackingManager, each method with a fixed
 * category, action and, where passed, a label key and value. Nothing is computed; the calls differ
 * only in their constant strings.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

class TrackingAccount(private val trackingManager : TrackingManager) {

    /**
     * track account logout
     * */
    fun trackAccountStatusChangeToLogout() {
        // Passes an empty third argument, with "default" as the fourth.
        trackingManager.trackEvent("app_Interaction_PI-Account", "Logout", "", "default")
    }

    /**
     * activation point: from SJ
     *
     * track accounts
     * */
    fun trackViewLoginFromSearchJobs() {
        trackingManager.trackEvent("app_Interaction_PI-Account", "View_Login", "eventLabel", "From_SJ")
    }


    /**
     * activation point: from List
     *
     * track accounts
     * */
    fun trackViewLoginFromList() {
        trackingManager.trackEvent("app_Interaction_PI-Account", "View_Login", "eventLabel", "From_List")
    }

    /**
     * track accounts
     * */
    fun trackViewMyAccount() {
        // The only call here that passes no label pair to trackEvent.
        trackingManager.trackEvent("app_Interaction_PI-Account", "View_MyAccount")
    }

    /**
     * track accounts
     * */
    fun trackViewLoginFromMenu() {
        trackingManager.trackEvent("app_Interaction_PI-Account", "View_Login", "eventLabel", "From_Menu")
    }
}
