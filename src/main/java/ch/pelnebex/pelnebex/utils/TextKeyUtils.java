package ch.pelnebex.pelnebex.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

public class TextKeyUtils {
    /** Load all the text keys in view with content description into the corresponding text field.
     * @param view The parent view of the views which need text key loading.
     */
    public static void loadTextKeys(View view) {
        loadTextKeysRecursive(view);
    }

    /**
     * Depth-first walk into ViewGroups; TextViews, including EditText and Button, are leaves.
     */
    private static void loadTextKeysRecursive(View view) {
        if (view instanceof TextView) {
            loadTextKeyWithContentDescriptionIndicator(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup)view;
            for (int i = 0; i < container.getChildCount(); i++) {
                loadTextKeysRecursive(container.getChildAt(i));
            }
        }
    }

    private static void loadTextKeyWithContentDescriptionIndicator(View view) {
        // The content description must be a plain String, otherwise this cast throws.
        String contentSuffix = (String)view.getContentDescription();
        // Only descriptions starting with "apps" or "#", or ending with "*", are treated as text
        // keys, and the whole description is the key. All other views keep their text.
        if (contentSuffix != null && (contentSuffix.startsWith("apps") || contentSuffix.startsWith("#") || contentSuffix.endsWith("*"))) {
            String text = LocalizationManager.instance().getText(contentSuffix);
            // EditText must be checked before TextView because it is a subclass; it receives the
            // text as a hint.
            if (view instanceof EditText) {
                ((EditText)view).setHint(text);
            } else if (view instanceof TextView) {
                ((TextView)view).setText(text);
            }
        }
    }
}
