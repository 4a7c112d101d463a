package ch.pelnebex.pelnebex.presentation.settings.viewdata

/**
 * Data class equality includes isChecked, so a toggled item never equals its previous copy.
 */
data class DevSettingCheckItem(
    val title: String,
    val content: String,
    val isChecked: Boolean,
    val type: Int
) : DevSettingItem()
