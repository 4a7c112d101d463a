package ch.xmedia.mobile.xmkit.localization;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;

import java.util.List;
import java.util.Locale;

/**
 * LocalizationManager
 *
 * Helper class related to localisation
 */
public class LocalizationManager {

    public enum Language {
        German, French, Italian
    }

    public static final String DE = "de";
    public static final String FR = "fr";
    public static final String IT = "it";

    private final TextResourceManager _txtResourceManager;
    private static LocalizationManager _instance;

    private long _lastLanguageChange = 0;

    private LocalizationManager(final TextResourceManager txtResourceManager) {
        _txtResourceManager = txtResourceManager;
    }

    /**
     * Throws until init has run; callers must call init first.
     */
    public static synchronized LocalizationManager instance() {
        if (_instance == null) {
            throw new RuntimeException("LocalizationManager is not initialized.");
        }
        return _instance;
    }

    /**
     * Each call builds a new instance, replacing any earlier one and resetting the last-change
     * time to 0.
     */
    public static void init(final TextResourceManager txtResourceManager) {
        _instance = new LocalizationManager(txtResourceManager);
    }

    /**
     * Sets current language using the ISO code for the language.
     * @param languageIsoCode Iso code of language to set.
     *
     * @return true if the language was actually changed.
     *
     */
    public boolean setLanguageIso(final String languageIsoCode) {
        // The timestamp moves only when the language manager reports a real change, so setting the
        // current language again leaves hasLanguageChangedSince unaffected.
        final boolean languageChanged = _txtResourceManager.getLanguageManager().setCurrentLanguage(languageIsoCode);
        if(languageChanged) {
            _lastLanguageChange = System.currentTimeMillis();
        }
        return languageChanged;
    }

    /**
     * @return Locale equivalent to the currently selected language.
     */
    public static Locale getLocale() {
        // Reads _instance directly, so init must have run; an unknown code still yields a Locale.
        final String languageCode = _instance._txtResourceManager.getLanguageManager().getCurrentLanguageIso();
        return new Locale(languageCode);
    }

    public Language getCurrentLanguage() {
        final String languageIso = _txtResourceManager.getLanguageManager().getCurrentLanguageIso();

        // Codes other than the three constants give null, and a null code makes this string switch
        // throw NullPointerException.
        switch (languageIso) {
            case DE: return Language.German;
            case FR: return Language.French;
            case IT: return Language.Italian;
            default: return null;
        }
    }

    /**
     * @return ISO code equivalent to the currently selected language.
     */
    public String getCurrentLanguageIsoCode() {
        return _txtResourceManager.getLanguageManager().getCurrentLanguageIso();
    }

    public boolean hasSelectedLanguage() {
        return _txtResourceManager.getLanguageManager().hasSelectedLanguage();
    }

    /**
     * A null language throws NullPointerException in this switch.
     */
    public static String getLanguageIsoCode(final LocalizationManager.Language language) {
        switch (language) {
            case French: return FR;
            case German: return DE;
            case Italian: return IT;
            default: return null;
        }
    }

    /**
     * @param txtKey key of the text being searching for.
     * @param keySuffixes Collections of suffixes that will be appended to the base txtKey in the order
     *                    they appear in the list to search for each text.
     *
     * @return Best Text found with the base txtKey and suffixes.
     */
    public String getText(final String txtKey, final List<String> keySuffixes) {

        // Ignore text localization
        if (_txtResourceManager.getShowTextKey()) {
            // With text keys shown, the key itself is returned and suffixes are never tried.
            return txtKey;
        }

        //Getting all different text.
        if (keySuffixes != null && !keySuffixes.isEmpty()) {
            // List order is priority, and the first suffix with text wins. For key "title" and
            // suffixes ["pro", "basic"], "title.pro" is tried, then "title.basic", then "title"
            // itself.
            for (final String keySuffix : keySuffixes) {
                final String updatedTxtKey = txtKey + "." + keySuffix;
                // getText gives back the key itself when it has no text, so the key is checked.
                if (this.hasText(updatedTxtKey)) {
                    return _txtResourceManager.getText(updatedTxtKey);
                }

            }

        }

        // Used when there are no suffixes or none of them produced text.
        return _txtResourceManager.getText(txtKey);
    }

    /**
     * @param txtKey key of the requested text.
     *
     * @return Text associated with the key for the current language.
     */
    public String getText(final String txtKey) {
        return _txtResourceManager.getText(txtKey);
    }

    /**
     * @param txtKey key of the requested text.
     * @param defaultText default value that is returned if no text is found.
     *
     * @return Text associated with the key for the current language. If there is not match defaultText is returned.
     */
    public String getText(final String txtKey, final String defaultText) {
        return _txtResourceManager.getText(txtKey, defaultText);
    }

    /**
     * @param txtKey Key of the text to verify.
     *
     * @return true If text exists for this key.
     */
    public boolean hasText(final String txtKey) {
        return _txtResourceManager.hasText(txtKey);
    }

    /**
     * @param text Text string to verify
     *
     * @return true if the text is neither null nor empty.
     */
    public boolean hasTextNotEmpty(final String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Checks if the selected language has changed.
     * @param lastChange Time of the last verification.
     *
     * @return true if the language changed since the last verification.
     */
    public boolean hasLanguageChangedSince(final long lastChange) {
        // Strict comparison, so passing the exact change time gives false. Before any change the
        // stored time is 0, so non-negative inputs give false. For a change at 1000, 999 gives
        // true and 1000 gives false.
        return lastChange < _lastLanguageChange;
    }


}
