/*
 * Maps each ad placement to a name template and a banner or native type, and builds the placement
 * name for a given language from that template.
 */
package ch.pelnebex.pelnebex.presentation.advertising

enum class PlacementConfig(private val nameTemplate: String, private val type: Type) {
    BannerDetail("Android_Detail_Banner_%s", Type.Banner),
    BannerHome("Android_Home_Banner_%s", Type.Banner),
    BannerSerp1("Android_SERP_Banner_%s", Type.Banner),
    NativeSerpContentPartner("Android_SERP_ContentPartner_%s", Type.Native),
    NativeDetailTextLink("Android_Detail_Textlink_Detail_%s", Type.Native),
    NativeDetailSection("Android_Detail_Deatil_Section_%s", Type.Native)
    ;

    enum class Type {
        Banner,
        Native
    }


    fun getType(): Type = type
    /**
     * For example BannerHome.name("de") yields "Android_Home_Banner_DE".
     */
    fun name(lng: String): String = String.format(nameTemplate, lng.uppercase())

    override fun toString(): String {
        // Drops the language slot, so BannerHome prints as "Android_Home_Banner".
        return nameTemplate.replace("_%s", "")
    }
}
