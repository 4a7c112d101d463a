/*
 * Developer-setting row carrying a checked flag and an unchecked Int itemType.
 */
package ch.pelnebex.pelnebex.presentation.settings.viewdata

data class DevSettingCheckItem(
    val title: String,
    val subTitle: String,
    val isChecked: Boolean,
    val itemType: Int
) : DevSettingItem()
