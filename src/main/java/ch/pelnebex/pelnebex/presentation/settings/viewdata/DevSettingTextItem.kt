package ch.pelnebex.pelnebex.presentation.settings.viewdata

/**
 * Same fields as the check item minus isChecked; itemType stays a raw Int with no range check.
 */
data class DevSettingTextItem(
    val title: String,
    val subTitle: String,
    val itemType: Int
) : DevSettingItem()
