/*
 * Lists the screen names sent to analytics, and each enum constant carries the string that is
 * reported.
 */
package ch.tutti.analytics

/**
 * The reported string lives in value, which does not always match the constant name.
 */
enum class TrackingScreen(val value: String) {
    AccountCreationForm("Account Creation Form"),
    CategoryPanel("Category Panel"),
    ClickOutSourcesSelection("Click Out Sources Selection"),
    ConversationDetail("Conversation Detail"),
    ConversationList("Conversation List"),
    FavoritesList("Favorites List"),
    FilterPanel("Filter Panel"),
    ForceUpdate("Force Update"),
    ImageEditor("Image Editor"),
    ImageGallery("Image Gallery"),
    ProductDetailPage("Product Detail Page"),
    ItemInsertionConfirmation("Item Insertion Confirmation"),
    ItemInsertionStart("Item Insertion Start"),
    SearchResultsPage("Search Results Page"),
    ItemListFilter("Item List Filter"),
    ItemListSearchTermDialog("Item List Search Term Dialog"),
    ItemMap("Item Map"),
    ItemNotFoundNotice("Item Not Found Notice"),
    ItemReplyConfirmation("Item Reply Confirmation"),
    ItemReplyStart("Item Reply Start"),
    Login("Login"),
    MyItemList("My Item List"),
    MyProfile("My Profile"),
    /**
     * Reports My Pelnebex, not the constant name.
     */
    MyPlatform("My Pelnebex"),
    PasswordRecovery("Password Recovery"),
    PhoneCallDialog("Phone Call Dialog"),
    RulesAndInformation("Rules And Information"),
    SavedSearchList("Saved Searches List"),
    /**
     * Unlike the other values, this one has no spaces between words.
     */
    SearchResultsFiltered("SearchResultsFiltered"),
    SecurityTips("Security Tips"),
    SuspiciousItemReport("Suspicious Item Report"),
    TermsAndConditions("Terms And Conditions"),
    UnnamedView("Unnamed View"),
    VisibilityFeaturesSelection("Visibility Features Selection"),
    /**
     * Distinct from the plural entry above; the two report different strings.
     */
    VisibilityFeatureSelection("Visibility Feature Selection"),
    /**
     * Reported as Tutti Home rather than Home.
     */
    Home("Tutti Home")
}
