/*
 * Sealed root of developer-setting rows, so a when over its subclasses can be exhaustive.
 */
package ch.pelnebex.pelnebex.presentation.settings.viewdata

sealed class DevSettingItem
