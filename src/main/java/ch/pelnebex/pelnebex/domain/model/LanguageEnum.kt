/*
 * Lists three languages, each with its ISO code and display name.
 */
package ch.pelnebex.pelnebex.domain.model

enum class LanguageEnum(val lngIso: String, val lngName: String) {
    FR("fr", "Français"),
    DE("de","Deutsch"),
    IT("it","Italiano")
}
