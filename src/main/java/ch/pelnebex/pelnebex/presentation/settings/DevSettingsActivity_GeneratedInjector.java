/*
 * Declares the hook through which a Hilt component injects dependencies into a
 * DevSettingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.settings;

public interface DevSettingsActivity_GeneratedInjector {
  void injectDevSettingsActivity(DevSettingsActivity devSettingsActivity);
}
