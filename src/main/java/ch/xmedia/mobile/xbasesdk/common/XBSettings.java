/*
 * Holds one SettingsUseCase for static access. init stores it on the first call only and ignores
 * later calls. instance throws an Error until init has run with a non-null value.
 */
package ch.xmedia.mobile.xbasesdk.common;

import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;

public class XBSettings {

    private static XBSettings _instance;
    private final SettingsUseCase _settings;

    private XBSettings(final SettingsUseCase settings) {
        _settings = settings;
    }

    static public SettingsUseCase instance() {
        if(_instance == null)
            throw new Error("Instance not initialized");

        if(_instance._settings == null) {
            throw new Error("SettingsUseCase not initialized");
        }

        return _instance._settings;
    }

    static public void init(final SettingsUseCase settings) {
        if(_instance == null) {
            _instance = new XBSettings(settings);
        }
    }
}
