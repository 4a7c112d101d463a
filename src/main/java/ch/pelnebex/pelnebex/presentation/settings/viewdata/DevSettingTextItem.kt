package ch.pelnebex.pelnebex.presentation.settings.viewdata

/**
 * Same fields as the check item minus isChecked; type stays a raw Int with no range check.
 */
data class DevSettingTextItem(
    val title: String,
    val content: String,
    val type: Int
) : DevSettingItem()
