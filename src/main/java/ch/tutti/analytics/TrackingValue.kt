/*
 * Lists fixed string values attached to analytics events, and each constant reports its value
 * rather than its name.
 */
package ch.tutti.analytics

/**
 * Some strings echo TrackingScreen but differ in case: ForceUpdate here is Force update, while the
 * screen uses Force Update.
 */
enum class TrackingValue(val value: String) {
    LoggedIn("logged in"),
    LoggedOut("logged out"),
    ForceUpdate("Force update"),
    FilterPanel("Filter Panel"),
    Open("open"),
    Dismiss("dismiss"),
    ConversationDetail("Conversation Detail"),
    UnnamedView("Unnamed View"),
    Android("android"),
    PlatformName("pelnebex"),
    PlayStore("play store"),
    GooglePlay("google play"),
    Free("free"),
    Default("default"),
    Doors("doors"),
    RegDate("regdate"),
    Fuel("fuel"),
    Gearbox("gearbox"),
    Mileage("mileage"),
    Sell("sell"),
    Buy("buy"),
    Let("let"),
    Rent("rent"),
    /**
     * Sort orders in lower-case words; the SRP entries below express sorting as underscored
     * identifiers instead.
     */
    OldestFirst("oldest first"),
    CheapestFirst("cheapest first"),
    MostExpensiveFirst("most expensive first"),
    LatestFirst("latest first"),
    Multiple("multiple"),
    VisibilityFeature("visibility feature"),

    /**
     * The SRP prefix appears only in the value strings of this group, and relevance has no
     * plain-text counterpart above.
     */
    SRPSortedByCheapest("SRP_Sorted_By_Cheapest"),
    SRPSortedByMostExpensive("SRP_Sorted_By_Most_Expensive"),
    SRPSortedByMostRecent("SRP_Sorted_By_Most_Recent"),
    SRPSortedByOldest("SRP_Sorted_By_Oldest"),
    SRPSortedByRelevance("SRP_Sorted_By_Relevance"),
    CHF("CHF"),


    //Sources
    QuickAccessBubble("quick access bubble"),
    BrandPages("brand pages"),
    CategoryLandingPages("category landing pages"),
    Homepage("homepage"),
    ListingForm("listing form"),
    LoginPages("login pages"),
    MessagingPages("messaging pages"),
    /**
     * Uses an underscore where the rest of the source values use spaces.
     */
    MyAdsPages("myads_pages"),
    OnlineShop("online shop"),
    PasswordPages("password pages"),
    PdpPages("pdp pages"),
    ProfilePages("profile pages"),
    PromoPages("promo pages"),
    RealEstateSearchResultsPages("real estate search results pages"),
    RegistrationForm("registration form"),
    SearchResultsPages("search results pages"),
    WishlistPages("wishlist pages"),
    HelpPages("help pages"),
    OtherPages("other pages")
}
